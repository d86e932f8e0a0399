/*
 * Wraps the instruction DAO in one shared instance created by init, and getInstance is null before
 * that. The constructor needs IranPlastDatabase to be set up already. Instructions are matched by
 * their string id.
 */
package ir.prirarel.ipf.databasse.dbOperations;

import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dao.InstructionDao;
import ir.prirarel.ipf.model.Instruction;

import java.util.List;

public class InstructionDBOperations {
    private static InstructionDBOperations instance;
    private InstructionDao instructionDao;

    public static void init() {
        if (instance == null) {
            instance = new InstructionDBOperations();
        }
    }

    public static InstructionDBOperations getInstance() {
        return instance;
    }

    private InstructionDBOperations() {
        instructionDao = IranPlastDatabase.getInstance().instructionDao();
    }

    /**
     * An instruction whose id is already stored is left as it is, even if its fields differ;
     * changing it takes update. A new row gets the DAO's long id, cast to int, in _id.
     */
    public void insert(Instruction instruction) {
        if (getInstruction(instruction.getId()) == null)
            instruction._id = (int) instructionDao.insert(instruction);
    }

    public List<Instruction> getAllLikes() {
        return instructionDao.getAllLikes(true);
    }

    public List<Instruction> getAllBookmarks() {
        return instructionDao.getAllBookmarks(true);
    }

    public Instruction getInstruction(String instructionId) {
        return instructionDao.getInstruction(instructionId);
    }

    public void update(Instruction instruction) {
        instructionDao.update(instruction);
    }

    public void deleteAll() {
        instructionDao.deleteAll();
    }
}
