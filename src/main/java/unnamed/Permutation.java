package unnamed;

/**
 * A fixed circuit over a CipherState: each call rewrites the state's words in place.
 */
public interface Permutation {
    void permute(byte[] input, byte[] output);
}
