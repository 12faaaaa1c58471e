/*
 * Checks that a ChainedAction runs its two callbacks, first and then second, for each mode value
 * 0, 1 and 2. It also checks that a FailedResult returns the exact Throwable it was built with and
 * refuses null.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChainedActionsTest {
    @Test
    public void chainedActionRunsBothInOrderInEachMode() {
        for (int mode = 0; mode < 3; mode++) {
            List<String> ran = new ArrayList<>();
            new ChainedAction(() -> ran.add("first"), () -> ran.add("second"), mode).invoke();
            assertEquals(List.of("first", "second"), ran);
        }
    }

    @Test
    public void failedResultKeepsItsExceptionAndRefusesNull() {
        Throwable failure = new IllegalStateException();
        assertSame(failure, new FailedResult(failure).getFinalException());
        assertThrows(NullPointerException.class, () -> new FailedResult(null));
    }
}
