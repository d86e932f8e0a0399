package ir.prirarel.ipf.model;

/**
 * The news detail of an instruction, whose screen shows imageUrl.
 */
public class InstructionDetail extends NewsDetail {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
