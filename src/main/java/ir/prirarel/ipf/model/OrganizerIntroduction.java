package ir.prirarel.ipf.model;

/**
 * The same title and content as the exhibition introduction, for the organizer.
 */
public class OrganizerIntroduction extends ExhibitionIntroduction {
}
