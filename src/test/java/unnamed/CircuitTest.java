/*
 * Checks four circuits, each built from a CipherState and run through permute, by reading and
 * writing the state's public fields through reflection. check runs a circuit once on random words.
 * Then, for bit lanes 0, 13 and 31, it builds a state whose words are each 0 or -1 according to
 * that lane's bit. The circuit's result on that state must equal the same spreading of the first
 * run's output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

/**
 * Each circuit rewrites its CipherState's words in place, and every bit position is an
 * independent evaluation: a state made of one lane of another (each word all 0s or all 1s) ends as
 * that lane of the other's result.
 */
public class CircuitTest {
    /**
     * Both helpers index this one array, so a word read from field i is written back to field i
     * whatever order getFields returns.
     */
    private static final Field[] WORDS = CipherState.class.getFields();

    private static int[] words(CipherState state) throws Exception {
        int[] values = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getInt(state);
        }
        return values;
    }

    private static CipherState state(int[] values) throws Exception {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setInt(state, values[i]);
        }
        return state;
    }

    private static void check(Function<CipherState, Permutation> circuit) throws Exception {
        // A fixed seed makes every run start from the same words.
        Random random = new Random(7);
        int[] start = new int[WORDS.length];
        for (int i = 0; i < start.length; i++) {
            start[i] = random.nextInt();
        }
        CipherState state = state(start);
        circuit.apply(state).permute(new byte[0], new byte[0]);
        int[] result = words(state);
        // A circuit that left the state unchanged would pass the lane checks trivially, so the
        // first run must change something.
        assertNotEquals(Arrays.toString(start), Arrays.toString(result));

        for (int lane : new int[]{0, 13, 31}) {
            int[] spread = new int[start.length];
            int[] expected = new int[start.length];
            for (int i = 0; i < start.length; i++) {
                // Negating the bit turns 1 into -1, with all 32 bits set, and 0 into 0. For
                // example, a word with bit 13 set becomes -1 for lane 13.
                spread[i] = -((start[i] >>> lane) & 1);
                expected[i] = -((result[i] >>> lane) & 1);
            }
            CipherState laneState = state(spread);
            circuit.apply(laneState).permute(null, null);
            assertEquals(Arrays.toString(expected), Arrays.toString(words(laneState)));
        }
    }

    @Test
    public void everyCircuitRewritesTheStateBitByBit() throws Exception {
        check(BitslicePermutation::new);
        check(BitsliceTransform::new);
        check(KeccakRoundFunction::new);
        check(StatePermutation::new);
    }
}
