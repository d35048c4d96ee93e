package unnamed;

import java.util.List;

/** The allow-list: numbers whose calls always ring. */
public interface AllowedNumberDao {
    /** Every allowed number, in no set order. */
    List<AllowedNumberEntity> all();

    void delete(long id);

    void insert(AllowedNumberEntity entity);

    /** Every allowed number, newest first, again after each change. */
    Flow observeAll();
}
