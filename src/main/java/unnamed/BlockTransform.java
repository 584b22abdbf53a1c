package unnamed;

/**
 * One step of a block circuit. The implementations work on the words of the CipherState they
 * were given; the byte arrays are part of the signature only.
 */
interface BlockTransform {
    void processBlock(byte[] input, byte[] output);
}
