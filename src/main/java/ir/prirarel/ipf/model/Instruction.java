package ir.prirarel.ipf.model;

import androidx.room.Entity;

/**
 * An item of v1/app/roles: a news item (its detail comes from the news endpoint) kept in its own
 * table.
 */
@Entity
public class Instruction extends News {
}
