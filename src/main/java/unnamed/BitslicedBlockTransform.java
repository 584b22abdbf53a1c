/*
 * Applies one fixed, straight-line circuit of bitwise AND, AND-NOT, OR and XOR assignments to the
 * numbered word fields of a CipherState that the transform receives at construction and keeps for
 * its lifetime. processBlock is the single entry point: each call runs every assignment once, top
 * to bottom, with no branches or loops, and the state it leaves behind is where the next call
 * starts. Many fields act both as circuit inputs and as scratch slots that are overwritten several
 * times, so each statement sees whatever the nearest earlier write left, and moving a statement
 * changes the result. Every operator is bitwise, so bit i of any result depends only on bit i of
 * its operands, and each bit lane of the words runs the same circuit independently.
 */
package unnamed;

/**
 * One fixed boolean circuit over the bitsliced words held in the shared state.
 * The byte arrays are not read or written here.
 */
final class BitslicedBlockTransform implements BlockTransform {
    /**
     * Held by reference and never copied, so every assignment in processBlock writes straight into
     * this object. Any other code holding the same CipherState sees the new word values as soon as
     * a call returns. No locking is done here, so two threads calling processBlock on one state
     * can interleave their reads and writes.
     */
    private final CipherState state;

    /**
     * There is no null check here. A null state first fails with a NullPointerException at the
     * first field access in processBlock.
     */
    BitslicedBlockTransform(final CipherState cipherState) {
        // The reference is stored as given, so changes made to the same object through other
        // references are seen by later calls to processBlock.
        state = cipherState;
    }

    /**
     * Works entirely in place and allocates nothing, and no field value decides which statement
     * runs next, so each call executes the same operations in the same order. Fields such as
     * word29, word45 and word53 are only read and never written, so they act as fixed inputs.
     * Fields updated in the form x = expr ^ x keep their old contents mixed into the new value,
     * which means the state on entry matters for every such field.
     */
    @Override
    public final void processBlock(final byte[] input, byte[] output) {
        // word118 is only a temporary here: the next line consumes it, and the line after that
        // replaces it, so the net effect is that word149 is XORed with word29 & ~word45. With
        // four-bit lanes, word29 = 1100 and word45 = 1010 give 0100, which flips just that one bit
        // of word149.
        state.word118 = state.word29 & ~state.word45;
        state.word149 = state.word118 ^ state.word149;
        // This value, word103 ^ (word53 | word45), stays in word118 through the first block and is
        // read back only after word37 has been rebuilt, where it becomes word37 & ~word118.
        state.word118 = state.word53 | state.word45;
        state.word118 = state.word103 ^ state.word118;
        // word88 holds word45 ^ word29. word141 gets word88 ^ word53 from it right away, but
        // word88 itself is reused much later, once word37 is known, so neither may be overwritten
        // in between.
        state.word88 = state.word45 ^ state.word29;
        state.word141 = state.word88 ^ state.word53;
        state.word77 = state.word88 & ~state.word53;
        // word139 = word45 & word29 is the common operand for the following lines, and it must be
        // written before they run.
        state.word139 = state.word45 & state.word29;
        state.word140 = state.word139 & ~state.word53;
        // x ^ (x & ~y) equals x & y, so word140 ends up as word139 & word53, which is the
        // three-way AND of word45, word29 and word53. Example: word139 = 1100 and word53 = 1010
        // give 1100 & 0101 = 0100, and 1100 ^ 0100 = 1000, which is 1100 & 1010.
        state.word140 = state.word139 ^ state.word140;
        state.word159 = state.word53 | state.word139;
        state.word159 = state.word103 ^ state.word159;
        state.word112 = state.word53 | state.word139;
        // Since word139 is word45 & word29, the result word29 & ~word139 simplifies to word29 &
        // ~word45. The result is kept in word104 until it is read again after word37 changes.
        state.word104 = state.word29 & ~state.word139;
        state.word67 = state.word53 | state.word104;
        state.word67 = state.word103 ^ state.word67;
        // word164 and word129 both start from word139 & ~word53, which is zero wherever word53 is
        // set. They differ in the final XOR partner, word45 or word29.
        state.word164 = state.word139 & ~state.word53;
        state.word164 = state.word45 ^ state.word164;
        state.word129 = state.word139 & ~state.word53;
        state.word129 = state.word29 ^ state.word129;
        // word82 and word72 are read before this method writes them, so their contents on entry
        // are inputs. word82 becomes word99 ^ (word82 & ~word34), and word72 becomes word100 ^
        // (word34 | word72), all before either is overwritten.
        state.word82 = state.word82 & ~state.word34;
        state.word82 = state.word99 ^ state.word82;
        state.word72 = state.word34 | state.word72;
        state.word72 = state.word100 ^ state.word72;
        state.word72 = state.word50 & ~state.word72;
        state.word72 = state.word82 ^ state.word72;
        // word7 is updated in place, and this new value is the mask used by many later ANDs. Until
        // word7 is folded again near the end, every use below sees this value, not the value it
        // had on entry.
        state.word7 = state.word72 ^ state.word7;
        // The next lines form an XOR cascade. word133, word73 and word85 each absorb the previous
        // result, and word25 ends up XORed with word72 ^ word133 ^ word73 ^ word85, where word72
        // is the fresh value and the other three are their entry values. The order cannot change,
        // because each line reads the field the line before it just wrote.
        state.word72 = state.word26 & state.word34;
        state.word72 = state.word2 ^ state.word72;
        state.word133 = state.word72 ^ state.word133;
        state.word73 = state.word133 ^ state.word73;
        state.word85 = state.word73 ^ state.word85;
        state.word25 = state.word85 ^ state.word25;
        // These lines read the word25 just produced by the cascade. word85 becomes word17 &
        // ~word25, and word73 becomes word25 | word17, so both lose their cascade values here.
        state.word85 = state.word17 & ~state.word25;
        state.word73 = state.word25 | state.word17;
        state.word133 = state.word25 | state.word17;
        // (word25 | word17) ^ word17 equals word25 & ~word17. Example: word25 = 1100 and word17 =
        // 1010 give the OR 1110, and 1110 ^ 1010 = 0100, which is 1100 & 0101. The next two lines
        // then clear the bits that are off in word33 and the bits that are set in word9.
        state.word133 = state.word17 ^ state.word133;
        state.word133 = state.word33 & ~state.word133;
        state.word133 = state.word133 & ~state.word9;
        state.word106 = state.word25 | state.word106;
        // word117 becomes word155 ^ (word117 & ~word34) and is folded into word132, and then
        // word132 is folded into word57. From here on, word57 is the updated value that drives the
        // large block of ANDs with word41, word33 and word3.
        state.word117 = state.word117 & ~state.word34;
        state.word117 = state.word155 ^ state.word117;
        state.word132 = state.word117 ^ state.word132;
        state.word57 = state.word132 ^ state.word57;
        // word132 is reused as scratch for word57 & word41, and its folded value is no longer
        // needed at this point. word147 then becomes word57 ^ ((word132 ^ word147) | word3).
        state.word132 = state.word57 & state.word41;
        state.word147 = state.word132 ^ state.word147;
        state.word147 = state.word147 | state.word3;
        state.word147 = state.word57 ^ state.word147;
        // word132 ^ (word33 & word132) equals word132 & ~word33. For example, 1100 and 1010 give
        // 1000, and 1100 ^ 1000 = 0100.
        state.word117 = state.word33 & state.word132;
        state.word117 = state.word132 ^ state.word117;
        state.word102 = state.word117 ^ state.word102;
        state.word102 = state.word25 | state.word102;
        // Because word132 is word57 & word41, word41 & ~word132 equals word41 & ~word57. The two
        // lines after this both store word33 & ~word117: word155 keeps it, and word72 is narrowed
        // by word3 in the next step.
        state.word117 = state.word41 & ~state.word132;
        state.word155 = state.word33 & ~state.word117;
        state.word72 = state.word33 & ~state.word117;
        state.word72 = state.word3 & ~state.word72;
        state.word82 = state.word117 ^ state.word33;
        // These two lines give word100 = word33 & word41 & ~word57, and word99 then takes word3 &
        // ~word100, replacing the word99 that was read earlier.
        state.word100 = state.word41 & ~state.word57;
        state.word100 = state.word33 & state.word100;
        state.word99 = state.word3 & ~state.word100;
        // After word119 absorbs word57, the next three lines reduce to word119 ^ (word119 | word3
        // | word25). This equals (word3 | word25) & ~word119, and word49 is then ORed in to give
        // word74.
        state.word119 = state.word57 ^ state.word119;
        state.word74 = state.word119 | state.word3;
        state.word74 = state.word25 | state.word74;
        state.word74 = state.word119 ^ state.word74;
        state.word74 = state.word49 | state.word74;
        // word119 is overwritten with word33 & word57 and no longer holds the XOR-folded value
        // above. word56 is that value with the word3 bits cleared.
        state.word119 = state.word33 & state.word57;
        state.word56 = state.word119 & ~state.word3;
        // word124 is used as scratch: word154 absorbs word57 & ~word41, and word124 is then
        // rebuilt as word25 | (word3 & word154) from the updated word154.
        state.word124 = state.word57 & ~state.word41;
        state.word154 = state.word124 ^ state.word154;
        state.word124 = state.word3 & state.word154;
        state.word124 = state.word25 | state.word124;
        // word138 = word57 | word41 is kept for several later terms. word66 absorbs it here, and
        // the next line folds that word66 into word72 before word66 is reassigned.
        state.word138 = state.word57 | state.word41;
        state.word66 = state.word138 ^ state.word66;
        state.word72 = state.word66 ^ state.word72;
        state.word102 = state.word72 ^ state.word102;
        // word99 (word3 & ~word100) is folded with word138 and then cleared wherever word25 is
        // set. A further term is XORed into it before it is used.
        state.word99 = state.word138 ^ state.word99;
        state.word99 = state.word99 & ~state.word25;
        // word72 is reused again, now as word3 & ~word57, and is read once word144 has been
        // updated.
        state.word72 = state.word3 & ~state.word57;
        // word66 is redefined as word57 ^ word41. The earlier word66, which held word138 folded
        // in, is no longer read after this point, and every later use of word66 sees the XOR.
        state.word66 = state.word57 ^ state.word41;
        // This chain builds word81 step by step: the word33 & word66 term is corrected by word117,
        // masked by word3, XORed with word119, cleared where word25 is set, combined with word56,
        // ORed with word49, and finally XORed with word102. The whole result is then folded into
        // word105.
        state.word81 = state.word33 & state.word66;
        state.word81 = state.word117 ^ state.word81;
        state.word81 = state.word3 & ~state.word81;
        state.word81 = state.word119 ^ state.word81;
        state.word81 = state.word81 & ~state.word25;
        state.word81 = state.word56 ^ state.word81;
        state.word81 = state.word49 | state.word81;
        state.word81 = state.word102 ^ state.word81;
        state.word105 = state.word81 ^ state.word105;
        // word143 absorbs both word66 and word3, so it ends up as its entry value XORed with
        // word57 ^ word41 ^ word3.
        state.word143 = state.word66 ^ state.word143;
        state.word143 = state.word143 ^ state.word3;
        // word155 still holds word33 & ~word117 here. It becomes word82 ^ ((word66 ^ word155) &
        // ~word3), and that result is folded into word106, which already holds word25 ORed in.
        state.word155 = state.word66 ^ state.word155;
        state.word155 = state.word155 & ~state.word3;
        state.word155 = state.word82 ^ state.word155;
        state.word106 = state.word155 ^ state.word106;
        // word155 is rebuilt as word82 ^ (word3 & word66) and folded into word99. This completes
        // the word99 term that is used when word72 is finalised below.
        state.word155 = state.word3 & state.word66;
        state.word155 = state.word82 ^ state.word155;
        state.word99 = state.word155 ^ state.word99;
        // word155 = word154 ^ ((word132 ^ (word33 & word66)) | word3). It is folded into word124,
        // cleared where word49 is set, and XORed with word106, and the result is folded into
        // word0.
        state.word155 = state.word33 & state.word66;
        state.word155 = state.word132 ^ state.word155;
        state.word155 = state.word155 | state.word3;
        state.word155 = state.word154 ^ state.word155;
        state.word124 = state.word155 ^ state.word124;
        state.word124 = state.word124 & ~state.word49;
        state.word124 = state.word106 ^ state.word124;
        state.word0 = state.word124 ^ state.word0;
        // word124 is rebuilt from the start. word138 ^ (word33 & ~word66) is ORed with word3,
        // XORed with word100, cleared where word25 is set, and XORed with word143. word74 absorbs
        // the result, and word14 absorbs word74.
        state.word124 = state.word33 & ~state.word66;
        state.word124 = state.word138 ^ state.word124;
        state.word124 = state.word124 | state.word3;
        state.word124 = state.word100 ^ state.word124;
        state.word124 = state.word124 & ~state.word25;
        state.word124 = state.word143 ^ state.word124;
        state.word74 = state.word124 ^ state.word74;
        state.word14 = state.word74 ^ state.word14;
        // word144 absorbs word66, and word72 becomes word147 ^ (word25 | (word144 ^ word72)). It
        // is then ORed with word49 and XORed with word99 before being folded into word36.
        state.word144 = state.word66 ^ state.word144;
        state.word72 = state.word144 ^ state.word72;
        state.word72 = state.word25 | state.word72;
        state.word72 = state.word147 ^ state.word72;
        state.word72 = state.word72 | state.word49;
        state.word72 = state.word99 ^ state.word72;
        state.word36 = state.word72 ^ state.word36;
        // word6 | word36 is held in word72 through the long stretch below and is read again only
        // when word59 is folded into it. Nothing in between writes word72, and that must stay
        // true.
        state.word72 = state.word6 | state.word36;
        // word59 becomes word18 ^ (word130 | word59) and is folded into word48. The updated word48
        // is then the AND mask for the next several lines and for later ones too.
        state.word59 = state.word130 | state.word59;
        state.word59 = state.word18 ^ state.word59;
        state.word48 = state.word59 ^ state.word48;
        // This line and the three similar ones below it use the target field's own previous
        // contents as an operand (word70 & word48, or word48 & ~x), so the field is read before it
        // is replaced. word150 is also cleared wherever word86 is set.
        state.word70 = state.word70 & state.word48;
        state.word70 = state.word123 ^ state.word70;
        state.word150 = state.word48 & ~state.word150;
        state.word150 = state.word122 ^ state.word150;
        state.word150 = state.word150 & ~state.word86;
        state.word131 = state.word48 & ~state.word131;
        state.word131 = state.word153 ^ state.word131;
        // word93 = word70 ^ (word86 | (word114 ^ (word48 & ~word93))), where word70 is the value
        // built just above. This is then folded into word37.
        state.word93 = state.word48 & ~state.word93;
        state.word93 = state.word114 ^ state.word93;
        state.word93 = state.word86 | state.word93;
        state.word93 = state.word70 ^ state.word93;
        state.word37 = state.word93 ^ state.word37;
        // word103 still holds its entry value here, because it is first written further down.
        // word93 becomes word7 & ~(word157 ^ (word37 | word103)).
        state.word93 = state.word37 | state.word103;
        state.word93 = state.word157 ^ state.word93;
        state.word93 = state.word7 & ~state.word93;
        // word141 was word88 ^ word53, so it now equals word45 ^ word29 ^ word53 ^ word37.
        state.word141 = state.word141 ^ state.word37;
        // word157 ^ (word157 & word7) equals word157 & ~word7, so word70 ends up as word61 &
        // ~(word157 & ~word7). Example: word157 = 1100 and word7 = 1010 give 0100, and word61 =
        // 1111 then yields 1011.
        state.word157 = state.word37 & ~state.word146;
        state.word157 = state.word140 ^ state.word157;
        state.word70 = state.word157 & state.word7;
        state.word70 = state.word157 ^ state.word70;
        state.word70 = state.word61 & ~state.word70;
        // word112 took word53 | word139 in the first block. It is widened by word37, XORed with
        // word77 (word88 & ~word53), and then masked by word7.
        state.word112 = state.word37 | state.word112;
        state.word112 = state.word77 ^ state.word112;
        state.word112 = state.word7 & state.word112;
        // word159 becomes word7 & ~(word89 ^ (word159 & ~word37)), and word118 becomes word146 ^
        // (word37 & ~word118). Their XOR is left in word159.
        state.word159 = state.word159 & ~state.word37;
        state.word159 = state.word89 ^ state.word159;
        state.word159 = state.word7 & ~state.word159;
        state.word118 = state.word37 & ~state.word118;
        state.word118 = state.word146 ^ state.word118;
        state.word159 = state.word118 ^ state.word159;
        // word158 becomes word53 ^ (word158 & ~word37) and is folded into word93, which is then
        // masked by word61.
        state.word158 = state.word158 & ~state.word37;
        state.word158 = state.word53 ^ state.word158;
        state.word93 = state.word158 ^ state.word93;
        state.word93 = state.word61 & state.word93;
        // word140 (word45 & word29 & word53) is narrowed by ~word37, XORed with word139, masked by
        // ~word7, and XORed with word141. It is folded into word93 with the result above, and
        // word2 absorbs the total.
        state.word140 = state.word140 & ~state.word37;
        state.word140 = state.word139 ^ state.word140;
        state.word140 = state.word7 & ~state.word140;
        state.word140 = state.word141 ^ state.word140;
        state.word93 = state.word140 ^ state.word93;
        state.word2 = state.word93 ^ state.word2;
        // word93, word140 and word158 all receive word135 | word2 computed from the updated word2.
        // word118 gets (word2 | word135) ^ word135, which equals word2 & ~word135. For example,
        // word2 = 1100 and word135 = 1010 give 0100.
        state.word93 = state.word135 | state.word2;
        state.word140 = state.word135 | state.word2;
        state.word141 = state.word135 & ~state.word2;
        state.word158 = state.word135 | state.word2;
        state.word118 = state.word2 | state.word135;
        state.word118 = state.word135 ^ state.word118;
        // word103 is written for the first time in this method: word149 ^ (word37 | word103).
        // word149 is still the value folded in the first block, because its rewrite comes a few
        // lines later.
        state.word103 = state.word37 | state.word103;
        state.word103 = state.word149 ^ state.word103;
        state.word67 = state.word37 | state.word67;
        state.word67 = state.word146 ^ state.word67;
        state.word112 = state.word67 ^ state.word112;
        // word67 is reused as word21 & ~word37, and word146 becomes word164 ^ (word146 & ~word37).
        // This reads word164 before it is overwritten on the next line.
        state.word67 = state.word21 & ~state.word37;
        state.word146 = state.word146 & ~state.word37;
        state.word146 = state.word164 ^ state.word146;
        // word164 first holds word37 | word5, and word149 and word89 both take word21 & that.
        // Clearing the word5 bits afterwards leaves word164 = word37 & ~word5.
        state.word164 = state.word37 | state.word5;
        state.word149 = state.word21 & state.word164;
        state.word89 = state.word21 & state.word164;
        state.word164 = state.word164 & ~state.word5;
        // word149 = (word37 & ~word5) ^ (word21 & (word37 | word5)), and it is then masked by
        // ~word29. Both lines must come after the word164 narrowing above.
        state.word149 = state.word164 ^ state.word149;
        state.word149 = state.word29 & ~state.word149;
        state.word164 = state.word21 & ~state.word37;
        state.word157 = state.word21 & state.word37;
        // word114 = word5 & ~word37 is folded into word89, and word89 is folded into word101.
        // word114 is then rebuilt as word5 ^ (word21 & word114).
        state.word114 = state.word5 & ~state.word37;
        state.word89 = state.word114 ^ state.word89;
        state.word101 = state.word89 ^ state.word101;
        state.word101 = state.word84 & state.word101;
        state.word114 = state.word21 & state.word114;
        state.word114 = state.word5 ^ state.word114;
        // word89 is reassigned to word37 & word5. word157 and word153 are both built from this new
        // value, so it must be written before them.
        state.word89 = state.word37 & state.word5;
        state.word157 = state.word89 ^ state.word157;
        state.word157 = state.word29 & ~state.word157;
        state.word157 = state.word114 ^ state.word157;
        state.word153 = state.word21 & state.word89;
        state.word153 = state.word29 & ~state.word153;
        state.word153 = state.word120 ^ state.word153;
        state.word101 = state.word153 ^ state.word101;
        // word153 = word101 | word121 must read word101 before the next line overwrites word101
        // with word121 & word101. Swapping these two lines would change word153.
        state.word153 = state.word101 | state.word121;
        state.word101 = state.word121 & state.word101;
        // word120 = word29 & ~(word21 & ~word89), and word122 = word37 ^ (word21 & ~word89).
        // word96 absorbs word122 and is then masked by word84.
        state.word120 = state.word21 & ~state.word89;
        state.word120 = state.word29 & ~state.word120;
        state.word122 = state.word21 & ~state.word89;
        state.word122 = state.word37 ^ state.word122;
        state.word96 = state.word122 ^ state.word96;
        state.word96 = state.word84 & ~state.word96;
        // word164 absorbs word89. word122 is rebuilt as word84 & ~(word114 ^ (word29 & word164)),
        // and word164 is then narrowed to word29 & word164.
        state.word164 = state.word89 ^ state.word164;
        state.word122 = state.word29 & state.word164;
        state.word122 = state.word114 ^ state.word122;
        state.word122 = state.word84 & ~state.word122;
        state.word164 = state.word29 & state.word164;
        // word89 = word5 & ~word89 is folded into word67, which feeds word164. The next word89
        // rewrite, word37 ^ (word21 & ~word89), reads this value, so the order matters.
        state.word89 = state.word5 & ~state.word89;
        state.word67 = state.word89 ^ state.word67;
        state.word164 = state.word67 ^ state.word164;
        state.word164 = state.word84 & ~state.word164;
        state.word164 = state.word157 ^ state.word164;
        state.word89 = state.word21 & ~state.word89;
        state.word89 = state.word37 ^ state.word89;
        state.word149 = state.word89 ^ state.word149;
        state.word96 = state.word149 ^ state.word96;
        // word149 = word164 ^ (word96 | word121) ^ word48, which uses the updated word48. word158
        // then becomes word149 & ~(word135 | word2), since word158 still holds that OR.
        state.word149 = state.word96 | state.word121;
        state.word149 = state.word164 ^ state.word149;
        state.word149 = state.word149 ^ state.word48;
        state.word158 = state.word149 & ~state.word158;
        // word34 absorbs word164 ^ (word121 & word96). word96 is then reused as word118 & ~word34,
        // which reads the updated word34.
        state.word96 = state.word121 & state.word96;
        state.word96 = state.word164 ^ state.word96;
        state.word34 = state.word96 ^ state.word34;
        state.word96 = state.word118 & ~state.word34;
        // word120, word122 and word101 are chained by XOR, and the result is folded into word52.
        // word153 = word122 ^ (word101 | word121) is folded into word62.
        state.word120 = state.word89 ^ state.word120;
        state.word122 = state.word120 ^ state.word122;
        state.word101 = state.word122 ^ state.word101;
        state.word52 = state.word101 ^ state.word52;
        state.word153 = state.word122 ^ state.word153;
        state.word62 = state.word153 ^ state.word62;
        // word0 ^ (word62 & ~word0) equals word0 | word62. Example: word0 = 1010 and word62 = 1100
        // give 0100, and 1010 ^ 0100 = 1110.
        state.word153 = state.word62 & ~state.word0;
        state.word153 = state.word0 ^ state.word153;
        state.word122 = state.word62 & state.word0;
        // word88 (word45 ^ word29 from the start) is now combined with word37, word129 and word7.
        // Then word146 and word70 are added, and the result is folded into word22.
        state.word88 = state.word37 | state.word88;
        state.word88 = state.word129 ^ state.word88;
        state.word88 = state.word7 & ~state.word88;
        state.word88 = state.word146 ^ state.word88;
        state.word70 = state.word88 ^ state.word70;
        state.word22 = state.word70 ^ state.word22;
        // word98 becomes word77 ^ (word37 | word98), is masked by ~word7, XORed with word104,
        // masked by ~word61, and XORed with word112. word4 absorbs the result.
        state.word98 = state.word37 | state.word98;
        state.word98 = state.word77 ^ state.word98;
        state.word98 = state.word7 & ~state.word98;
        state.word98 = state.word104 ^ state.word98;
        state.word98 = state.word61 & ~state.word98;
        state.word98 = state.word112 ^ state.word98;
        state.word4 = state.word98 ^ state.word4;
        // These lines derive the basic two-input forms of word4 and word20. word112 = word20 &
        // ~word98 simplifies to word20 & ~word4, and word101 = (word20 | word4) & ~word20
        // simplifies to word4 & ~word20, the same as word104.
        state.word98 = state.word4 & state.word20;
        state.word112 = state.word20 & ~state.word98;
        state.word104 = state.word4 & ~state.word20;
        state.word77 = state.word104 & ~state.word36;
        state.word70 = state.word20 & ~state.word4;
        state.word88 = state.word36 & state.word70;
        state.word146 = state.word4 ^ state.word20;
        state.word129 = state.word20 | state.word4;
        state.word101 = state.word129 & ~state.word20;
        // word139 becomes word113 ^ (word37 | word139), masked by word7, XORed with word103,
        // masked by word61, and XORed with word159. word16 absorbs the result.
        state.word139 = state.word37 | state.word139;
        state.word139 = state.word113 ^ state.word139;
        state.word139 = state.word139 & state.word7;
        state.word139 = state.word103 ^ state.word139;
        state.word139 = state.word139 & state.word61;
        state.word139 = state.word159 ^ state.word139;
        state.word16 = state.word139 ^ state.word16;
        // The same pattern of reading the field's own previous contents with word48 & ~x or word48
        // & x is applied to word107 and word111. word150 absorbs word111 and is folded into
        // word15.
        state.word107 = state.word48 & ~state.word107;
        state.word107 = state.word13 ^ state.word107;
        state.word107 = state.word86 | state.word107;
        state.word111 = state.word48 & state.word111;
        state.word111 = state.word110 ^ state.word111;
        state.word150 = state.word111 ^ state.word150;
        state.word15 = state.word150 ^ state.word15;
        // word150 is reused as word15 ^ word39, and word71 absorbs word151 ^ (word150 & word31).
        state.word150 = state.word15 ^ state.word39;
        state.word111 = state.word150 & state.word31;
        state.word111 = state.word151 ^ state.word111;
        state.word71 = state.word111 ^ state.word71;
        // word111 = word15 & ~word61. word110 = word111 ^ (word111 & ~word39), which equals
        // word111 & word39, and it is then masked by word31.
        state.word111 = state.word15 & ~state.word61;
        state.word151 = state.word61 | state.word111;
        state.word151 = state.word151 & ~state.word39;
        state.word110 = state.word111 & ~state.word39;
        state.word110 = state.word111 ^ state.word110;
        state.word110 = state.word110 & state.word31;
        state.word13 = state.word111 ^ state.word39;
        state.word13 = state.word31 & state.word13;
        state.word111 = state.word39 | state.word111;
        // word139 = word15 ^ word61 is folded into word136 here, and it is read again for word159
        // and word150 below.
        state.word139 = state.word15 ^ state.word61;
        state.word136 = state.word139 ^ state.word136;
        state.word159 = state.word15 & ~state.word39;
        state.word68 = state.word159 ^ state.word68;
        state.word68 = state.word68 & ~state.word23;
        state.word159 = state.word15 & ~state.word39;
        state.word159 = state.word139 ^ state.word159;
        state.word159 = state.word159 & state.word31;
        state.word159 = state.word151 ^ state.word159;
        state.word159 = state.word23 | state.word159;
        // word151 first takes word15 | word61 for the word103 term. After word39 is ORed in, the
        // XOR with word15 leaves (word39 | word61) & ~word15.
        state.word151 = state.word15 | state.word61;
        state.word103 = state.word31 & ~state.word151;
        state.word103 = state.word150 ^ state.word103;
        state.word79 = state.word103 ^ state.word79;
        state.word151 = state.word39 | state.word151;
        state.word151 = state.word15 ^ state.word151;
        // word103 = word61 & ~word15, so word61 & ~word103 equals word61 & word15. This is widened
        // by word39, XORed with word103, masked by word31, XORed with word139, and folded into
        // word160.
        state.word103 = state.word61 & ~state.word15;
        state.word150 = state.word61 & ~state.word103;
        state.word150 = state.word39 | state.word150;
        state.word150 = state.word103 ^ state.word150;
        state.word150 = state.word31 & state.word150;
        state.word150 = state.word139 ^ state.word150;
        state.word160 = state.word150 ^ state.word160;
        // word76 becomes word79 ^ (word7 & ~(word110 ^ ((word103 ^ word76) & ~word23))), where
        // word79 is the value just folded in. word32 absorbs the result.
        state.word76 = state.word103 ^ state.word76;
        state.word76 = state.word76 & ~state.word23;
        state.word76 = state.word110 ^ state.word76;
        state.word76 = state.word7 & ~state.word76;
        state.word76 = state.word79 ^ state.word76;
        state.word32 = state.word76 ^ state.word32;
        // word76 = word32 & ~word16, so word32 & ~word76 equals word32 & word16. word89 = (word16
        // & ~word32) | word32 equals word16 | word32.
        state.word76 = state.word32 & ~state.word16;
        state.word79 = state.word32 & ~state.word76;
        state.word110 = state.word0 | state.word32;
        state.word150 = state.word32 & state.word16;
        state.word139 = state.word150 & state.word0;
        state.word113 = state.word16 | state.word32;
        state.word120 = state.word16 & ~state.word32;
        state.word89 = state.word120 | state.word32;
        state.word164 = state.word16 ^ state.word32;
        state.word157 = state.word0 | state.word164;
        // word103 is widened by word39 and folded with word13. word142 absorbs it, is masked by
        // word7, and is XORed with word160, and word50 absorbs the result.
        state.word103 = state.word39 | state.word103;
        state.word13 = state.word103 ^ state.word13;
        state.word142 = state.word13 ^ state.word142;
        state.word142 = state.word7 & state.word142;
        state.word142 = state.word160 ^ state.word142;
        state.word50 = state.word142 ^ state.word50;
        // word111 = word128 ^ (word31 | (word111 ^ (word15 & word61))). It is folded into word94,
        // masked by word7, and XORed with word71, and word28 absorbs the result.
        state.word142 = state.word15 & state.word61;
        state.word111 = state.word142 ^ state.word111;
        state.word111 = state.word31 | state.word111;
        state.word111 = state.word128 ^ state.word111;
        state.word94 = state.word111 ^ state.word94;
        state.word94 = state.word94 & state.word7;
        state.word94 = state.word71 ^ state.word94;
        state.word28 = state.word94 ^ state.word28;
        // Each of these six words combines word28, word6 and word36. word160 and word128 receive
        // the same value, word6 & ~word28 & ~word36, and word13 keeps word6 & ~word28 without the
        // word36 mask.
        state.word94 = state.word28 | state.word6;
        state.word94 = state.word36 & ~state.word94;
        state.word71 = state.word28 | state.word36;
        state.word111 = state.word28 | state.word6;
        state.word128 = state.word6 & ~state.word28;
        state.word160 = state.word128 & ~state.word36;
        state.word128 = state.word128 & ~state.word36;
        state.word13 = state.word6 & ~state.word28;
        // word142 still holds word15 & word61, so this gives word15 & word61 & ~word39. The chain
        // ends with word54 absorbing the result, and word68 is then reused as word54 & ~word0.
        state.word142 = state.word142 & ~state.word39;
        state.word103 = state.word142 & state.word31;
        state.word103 = state.word136 ^ state.word103;
        state.word68 = state.word103 ^ state.word68;
        state.word68 = state.word7 & ~state.word68;
        state.word142 = state.word31 & ~state.word142;
        state.word142 = state.word151 ^ state.word142;
        state.word159 = state.word142 ^ state.word159;
        state.word68 = state.word159 ^ state.word68;
        state.word54 = state.word68 ^ state.word54;
        state.word68 = state.word54 & ~state.word0;
        // word107 becomes word134 ^ (word115 ^ (word48 & ~word115) ^ word107) relative to word19
        // ... more simply, word19 absorbs word107 after word115 is folded in. Every following line
        // up to word24 reads this updated word19.
        state.word115 = state.word48 & ~state.word115;
        state.word115 = state.word95 ^ state.word115;
        state.word107 = state.word115 ^ state.word107;
        state.word19 = state.word107 ^ state.word19;
        state.word107 = state.word3 & ~state.word19;
        state.word107 = state.word134 ^ state.word107;
        state.word107 = state.word107 & ~state.word11;
        // word162 = word91 ^ (word19 | word162) ^ word11, which reads word162's previous contents
        // before replacing them.
        state.word162 = state.word19 | state.word162;
        state.word162 = state.word91 ^ state.word162;
        state.word162 = state.word162 ^ state.word11;
        state.word115 = state.word92 & ~state.word19;
        state.word115 = state.word116 ^ state.word115;
        state.word95 = state.word19 | state.word91;
        state.word95 = state.word3 ^ state.word95;
        state.word108 = state.word95 ^ state.word108;
        state.word95 = state.word35 & ~state.word19;
        state.word95 = state.word92 ^ state.word95;
        state.word95 = state.word95 & state.word11;
        state.word159 = state.word19 | state.word35;
        state.word159 = state.word91 ^ state.word159;
        state.word159 = state.word11 | state.word159;
        state.word142 = state.word19 | state.word35;
        state.word151 = state.word116 ^ state.word19;
        state.word151 = state.word11 & ~state.word151;
        state.word151 = state.word142 ^ state.word151;
        state.word151 = state.word57 | state.word151;
        state.word142 = state.word3 & ~state.word19;
        state.word142 = state.word11 | state.word142;
        // word134 ^ (word134 & ~word19) equals word134 & word19, and word103 carries this into
        // word126, word107, word95 and word161. It must be computed before word134 itself is
        // narrowed further down.
        state.word103 = state.word134 & ~state.word19;
        state.word103 = state.word134 ^ state.word103;
        state.word126 = state.word103 ^ state.word126;
        state.word126 = state.word57 | state.word126;
        state.word107 = state.word103 ^ state.word107;
        state.word107 = state.word57 | state.word107;
        state.word95 = state.word103 ^ state.word95;
        state.word95 = state.word95 & ~state.word57;
        state.word95 = state.word19 ^ state.word95;
        state.word95 = state.word27 & ~state.word95;
        state.word161 = state.word103 ^ state.word161;
        // word103 is reused as word11 | word19, so word151 becomes word27 & ~(word103 ^ word151).
        // word103 is rebuilt right after, and the old value is not needed again.
        state.word103 = state.word11 | state.word19;
        state.word151 = state.word103 ^ state.word151;
        state.word151 = state.word27 & ~state.word151;
        state.word103 = state.word116 & ~state.word19;
        state.word103 = state.word35 ^ state.word103;
        state.word103 = state.word103 & state.word11;
        state.word103 = state.word35 ^ state.word103;
        state.word103 = state.word57 | state.word103;
        state.word136 = state.word19 | state.word91;
        // word134 now drops the word19 bits from its own contents. This only works because every
        // read of the earlier word134 above has already happened.
        state.word134 = state.word134 & ~state.word19;
        state.word134 = state.word92 ^ state.word134;
        state.word75 = state.word134 ^ state.word75;
        state.word75 = state.word75 & ~state.word57;
        state.word75 = state.word162 ^ state.word75;
        state.word162 = state.word125 & ~state.word19;
        state.word162 = state.word3 ^ state.word162;
        state.word162 = state.word162 & state.word11;
        state.word162 = state.word136 ^ state.word162;
        state.word126 = state.word162 ^ state.word126;
        // word116 = word91 ^ (word116 & ~word19). word91 is then reused as word115 ^ (word11 &
        // ~word116), and that value flows into word42.
        state.word116 = state.word116 & ~state.word19;
        state.word116 = state.word91 ^ state.word116;
        state.word91 = state.word11 & ~state.word116;
        state.word91 = state.word115 ^ state.word91;
        state.word103 = state.word91 ^ state.word103;
        state.word151 = state.word103 ^ state.word151;
        state.word42 = state.word151 ^ state.word42;
        // word142, word107 and word95 are chained by XOR and the result is folded into word38.
        // Each term was built in the lines above.
        state.word142 = state.word116 ^ state.word142;
        state.word107 = state.word142 ^ state.word107;
        state.word95 = state.word107 ^ state.word95;
        state.word38 = state.word95 ^ state.word38;
        // word163 = word125 ^ (word19 | word163), and it feeds word159. word159 is then cleared
        // where word57 is set, XORed with word161, masked by ~word27, and XORed with word126
        // before word24 absorbs it.
        state.word163 = state.word19 | state.word163;
        state.word163 = state.word125 ^ state.word163;
        state.word159 = state.word163 ^ state.word159;
        state.word159 = state.word159 & ~state.word57;
        state.word159 = state.word161 ^ state.word159;
        state.word159 = state.word27 & ~state.word159;
        state.word159 = state.word126 ^ state.word159;
        state.word24 = state.word159 ^ state.word24;
        // word93 held word135 | word2. Folding in word2 | word24 and then word158 feeds word158 =
        // word32 & ~(...), and it must be read before word93 is rebuilt further down.
        state.word159 = state.word2 | state.word24;
        state.word93 = state.word159 ^ state.word93;
        state.word158 = state.word93 ^ state.word158;
        state.word158 = state.word32 & ~state.word158;
        state.word159 = state.word135 | state.word159;
        state.word159 = state.word149 | state.word159;
        state.word89 = state.word24 & state.word89;
        state.word89 = state.word32 ^ state.word89;
        state.word126 = state.word135 | state.word24;
        state.word161 = state.word24 & state.word120;
        // word125 = word2 ^ word24 is the base for word95, word107, word142 and word116, and it is
        // read later by word136.
        state.word125 = state.word2 ^ state.word24;
        state.word95 = state.word149 | state.word125;
        state.word107 = state.word125 & ~state.word135;
        state.word107 = state.word2 ^ state.word107;
        state.word142 = state.word125 ^ state.word135;
        state.word116 = state.word125 & ~state.word135;
        state.word151 = state.word24 & state.word32;
        state.word151 = state.word0 | state.word151;
        state.word151 = state.word89 ^ state.word151;
        // word89 = word2 & ~word24. word91 = word89 | word24, which equals word2 | word24.
        state.word89 = state.word2 & ~state.word24;
        state.word103 = state.word89 & ~state.word135;
        state.word103 = state.word103 & ~state.word149;
        state.word159 = state.word89 ^ state.word159;
        state.word159 = state.word32 & ~state.word159;
        state.word91 = state.word89 | state.word24;
        state.word115 = state.word91 ^ state.word135;
        state.word103 = state.word115 ^ state.word103;
        state.word89 = state.word89 & ~state.word149;
        state.word89 = state.word93 ^ state.word89;
        state.word89 = state.word32 & state.word89;
        state.word89 = state.word103 ^ state.word89;
        state.word103 = state.word24 & state.word2;
        state.word93 = state.word103 & ~state.word149;
        state.word93 = state.word107 ^ state.word93;
        state.word93 = state.word32 & ~state.word93;
        // word103 = word24 & word2, so word103 ^ (word103 & ~word135) equals word24 & word2 &
        // word135.
        state.word115 = state.word103 & ~state.word135;
        state.word115 = state.word103 ^ state.word115;
        state.word95 = state.word115 ^ state.word95;
        state.word95 = state.word32 & ~state.word95;
        state.word115 = state.word115 & ~state.word149;
        state.word115 = state.word126 ^ state.word115;
        state.word93 = state.word115 ^ state.word93;
        state.word103 = state.word149 | state.word103;
        state.word103 = state.word142 ^ state.word103;
        state.word159 = state.word103 ^ state.word159;
        state.word103 = state.word164 ^ state.word24;
        state.word142 = state.word24 & ~state.word120;
        state.word142 = state.word150 ^ state.word142;
        state.word115 = state.word24 & state.word150;
        state.word157 = state.word115 ^ state.word157;
        state.word115 = state.word24 & ~state.word135;
        state.word140 = state.word24 ^ state.word140;
        state.word126 = state.word149 & ~state.word140;
        state.word126 = state.word107 ^ state.word126;
        state.word95 = state.word126 ^ state.word95;
        // word164 ^ (word24 & ~word164) equals word164 | word24. For example, word164 = 1010 and
        // word24 = 1100 give 0100, and 1010 ^ 0100 = 1110.
        state.word126 = state.word24 & ~state.word164;
        state.word126 = state.word164 ^ state.word126;
        state.word113 = state.word24 & ~state.word113;
        state.word113 = state.word120 ^ state.word113;
        // word107 = word24 & ~word2, so word24 & ~word107 equals word24 & word2. word162 keeps
        // this value for word136, word116 and word115.
        state.word107 = state.word24 & ~state.word2;
        state.word162 = state.word24 & ~state.word107;
        state.word136 = state.word135 | state.word162;
        state.word136 = state.word125 ^ state.word136;
        state.word136 = state.word136 & ~state.word149;
        state.word136 = state.word140 ^ state.word136;
        state.word158 = state.word136 ^ state.word158;
        state.word116 = state.word162 ^ state.word116;
        state.word115 = state.word162 ^ state.word115;
        // word107 ^ (word107 & ~word135) equals word107 & word135. On the line after, word107 ^
        // (word135 | word107) equals word135 & ~word107.
        state.word162 = state.word107 & ~state.word135;
        state.word162 = state.word107 ^ state.word162;
        state.word136 = state.word32 & ~state.word162;
        state.word140 = state.word135 | state.word107;
        state.word140 = state.word107 ^ state.word140;
        state.word140 = state.word149 & ~state.word140;
        state.word140 = state.word125 ^ state.word140;
        state.word136 = state.word140 ^ state.word136;
        state.word140 = state.word149 | state.word107;
        state.word140 = state.word115 ^ state.word140;
        state.word140 = state.word32 & state.word140;
        state.word140 = state.word162 ^ state.word140;
        // word107 absorbs word91 (word2 | word24) after being ORed with word135. It is then ORed
        // with word149, XORed with word116, and finally with word32.
        state.word107 = state.word135 | state.word107;
        state.word107 = state.word91 ^ state.word107;
        state.word107 = state.word149 | state.word107;
        state.word107 = state.word116 ^ state.word107;
        state.word107 = state.word107 ^ state.word32;
        // word116 = word79 ^ (word24 & ~word76). word91 and word116 then each take word0 | that
        // value, and each is paired with a different XOR partner.
        state.word116 = state.word24 & ~state.word76;
        state.word116 = state.word79 ^ state.word116;
        state.word91 = state.word0 | state.word116;
        state.word91 = state.word113 ^ state.word91;
        state.word116 = state.word0 | state.word116;
        state.word116 = state.word76 ^ state.word116;
        state.word113 = state.word24 & ~state.word32;
        state.word113 = state.word120 ^ state.word113;
        state.word113 = state.word0 | state.word113;
        state.word113 = state.word142 ^ state.word113;
        state.word79 = state.word24 & ~state.word79;
        state.word79 = state.word164 ^ state.word79;
        state.word79 = state.word0 | state.word79;
        state.word79 = state.word161 ^ state.word79;
        // word32 ^ (word24 & ~word32) equals word32 | word24. word164 = word24 ^ (word161 &
        // ~word0) reads this before word161 is widened by word0.
        state.word161 = state.word24 & ~state.word32;
        state.word161 = state.word32 ^ state.word161;
        state.word164 = state.word161 & ~state.word0;
        state.word164 = state.word24 ^ state.word164;
        state.word161 = state.word0 | state.word161;
        state.word76 = state.word24 & state.word76;
        state.word76 = state.word32 ^ state.word76;
        state.word161 = state.word76 ^ state.word161;
        state.word142 = state.word0 | state.word76;
        state.word142 = state.word103 ^ state.word142;
        state.word120 = state.word24 & ~state.word32;
        state.word120 = state.word0 | state.word120;
        state.word120 = state.word126 ^ state.word120;
        // word150 held word32 & word16. Here it becomes word103 ^ (word0 & (word16 ^ (word24 &
        // word150))), which finishes the terms that word8 will select from.
        state.word150 = state.word24 & state.word150;
        state.word150 = state.word16 ^ state.word150;
        state.word150 = state.word0 & state.word150;
        state.word150 = state.word103 ^ state.word150;
        // word87 = word75 ^ (word27 & (word108 ^ (word57 | (word163 ^ word87)))), and word44
        // absorbs it. The next block splits word44 and word6 into their basic forms.
        state.word87 = state.word163 ^ state.word87;
        state.word87 = state.word57 | state.word87;
        state.word87 = state.word108 ^ state.word87;
        state.word87 = state.word87 & state.word27;
        state.word87 = state.word75 ^ state.word87;
        state.word44 = state.word87 ^ state.word44;
        // word75 = word6 & ~word44, and word75 ^ (word75 & ~word28) equals word75 & word28. After
        // masking by ~word36, word108 = word6 & ~word44 & word28 & ~word36.
        state.word87 = state.word44 & ~state.word6;
        state.word75 = state.word6 & ~state.word44;
        state.word108 = state.word75 & ~state.word28;
        state.word108 = state.word75 ^ state.word108;
        state.word108 = state.word108 & ~state.word36;
        state.word75 = state.word75 & ~state.word28;
        state.word75 = state.word87 ^ state.word75;
        state.word163 = state.word75 & ~state.word36;
        state.word75 = state.word75 & ~state.word36;
        state.word103 = state.word44 ^ state.word6;
        state.word126 = state.word103 & ~state.word28;
        // word162 = word44 & word6, so word6 & ~word162 equals word6 & ~word44. This is the same
        // set of bits as word75 on its first write.
        state.word162 = state.word44 & state.word6;
        state.word115 = state.word6 & ~state.word162;
        state.word71 = state.word115 ^ state.word71;
        state.word125 = state.word28 | state.word115;
        state.word125 = state.word87 ^ state.word125;
        state.word125 = state.word125 ^ state.word36;
        state.word111 = state.word115 ^ state.word111;
        state.word134 = state.word111 & ~state.word36;
        state.word75 = state.word111 ^ state.word75;
        state.word13 = state.word162 ^ state.word13;
        state.word160 = state.word13 ^ state.word160;
        state.word92 = state.word162 & ~state.word28;
        state.word92 = state.word92 & ~state.word36;
        state.word92 = state.word115 ^ state.word92;
        state.word115 = state.word28 | state.word162;
        // word67 = word6 | word44, and word67 ^ (word28 | word67) equals word28 & ~word67, which
        // is then XORed with word36. The word72 held since before word48 changed is finally read
        // when word59 is folded into it.
        state.word67 = state.word6 | state.word44;
        state.word114 = state.word67 & ~state.word28;
        state.word123 = state.word28 | state.word67;
        state.word123 = state.word67 ^ state.word123;
        state.word123 = state.word123 ^ state.word36;
        state.word59 = state.word28 | state.word67;
        state.word59 = state.word87 ^ state.word59;
        state.word72 = state.word59 ^ state.word72;
        state.word59 = state.word67 & ~state.word28;
        state.word59 = state.word162 ^ state.word59;
        state.word59 = state.word59 & ~state.word36;
        // word87 = (word6 | word44) & ~word6, which equals word44 & ~word6. That is the same value
        // word87 held before it was folded into word44, so its bits are re-derived from the
        // updated words.
        state.word87 = state.word67 & ~state.word6;
        state.word163 = state.word87 ^ state.word163;
        state.word126 = state.word87 ^ state.word126;
        state.word128 = state.word126 ^ state.word128;
        state.word126 = state.word36 & ~state.word126;
        state.word126 = state.word111 ^ state.word126;
        state.word111 = state.word28 | state.word87;
        state.word111 = state.word162 ^ state.word111;
        state.word134 = state.word111 ^ state.word134;
        state.word114 = state.word87 ^ state.word114;
        state.word114 = state.word36 | state.word114;
        state.word114 = state.word13 ^ state.word114;
        state.word67 = state.word28 | state.word67;
        state.word67 = state.word103 ^ state.word67;
        state.word59 = state.word67 ^ state.word59;
        // word48 becomes word69 ^ (word78 & word48), and word86 becomes word131 ^ (word48 |
        // word86). word1 absorbs the result, and the updated word1 drives the block that follows.
        state.word48 = state.word78 & state.word48;
        state.word48 = state.word69 ^ state.word48;
        state.word86 = state.word48 | state.word86;
        state.word86 = state.word131 ^ state.word86;
        state.word1 = state.word86 ^ state.word1;
        // word86 = word17 & word1, so word17 & ~word86 equals word17 & ~word1. It is widened by
        // word25 and masked by word33.
        state.word86 = state.word17 & state.word1;
        state.word131 = state.word17 & ~state.word86;
        state.word131 = state.word25 | state.word131;
        state.word131 = state.word33 & state.word131;
        state.word73 = state.word86 ^ state.word73;
        state.word73 = state.word33 & ~state.word73;
        state.word133 = state.word73 ^ state.word133;
        state.word133 = state.word63 | state.word133;
        // word86 ^ (word86 & ~word25) equals word86 & word25. word86 and word73 then split that
        // value by word33 into its set part and its cleared part.
        state.word73 = state.word86 & ~state.word25;
        state.word73 = state.word86 ^ state.word73;
        state.word86 = state.word33 & state.word73;
        state.word73 = state.word33 & ~state.word73;
        // word48 = word1 ^ word17, and word78 = word48 ^ (word25 | word48), which equals word25 &
        // ~word48. For example, word48 = 1010 and word25 = 1100 give 1110 ^ 1010 = 0100.
        state.word48 = state.word1 ^ state.word17;
        state.word69 = state.word25 | state.word48;
        state.word78 = state.word25 | state.word48;
        state.word78 = state.word48 ^ state.word78;
        state.word78 = state.word33 & ~state.word78;
        state.word67 = state.word48 & ~state.word25;
        state.word67 = state.word48 ^ state.word67;
        state.word86 = state.word67 ^ state.word86;
        state.word131 = state.word67 ^ state.word131;
        state.word85 = state.word48 ^ state.word85;
        state.word78 = state.word85 ^ state.word78;
        state.word78 = state.word9 | state.word78;
        state.word78 = state.word131 ^ state.word78;
        state.word78 = state.word63 | state.word78;
        // word131 = word33 & word85 must read word85 before the next line clears word85's word33
        // bits.
        state.word131 = state.word33 & state.word85;
        state.word85 = state.word85 & ~state.word33;
        state.word48 = state.word25 | state.word48;
        state.word48 = state.word1 ^ state.word48;
        state.word67 = state.word1 & ~state.word17;
        state.word67 = state.word67 ^ state.word25;
        state.word85 = state.word67 ^ state.word85;
        state.word103 = state.word25 | state.word1;
        state.word103 = state.word33 & ~state.word103;
        state.word103 = state.word48 ^ state.word103;
        state.word103 = state.word103 & ~state.word9;
        // word48 = (word1 | word17) & ~word17, which equals word1 & ~word17. word13 was built from
        // the OR before this narrowing.
        state.word48 = state.word1 | state.word17;
        state.word13 = state.word33 & state.word48;
        state.word13 = state.word67 ^ state.word13;
        state.word103 = state.word13 ^ state.word103;
        state.word48 = state.word48 & ~state.word17;
        state.word131 = state.word48 ^ state.word131;
        state.word131 = state.word9 | state.word131;
        state.word131 = state.word86 ^ state.word131;
        state.word131 = state.word63 & state.word131;
        // word65 = word97 ^ (word1 | word65) is folded into word60. The next several lines combine
        // the updated word60 with word22, word38 and the word28/word36 terms built earlier.
        state.word65 = state.word1 | state.word65;
        state.word65 = state.word97 ^ state.word65;
        state.word60 = state.word65 ^ state.word60;
        state.word65 = state.word38 | state.word60;
        state.word128 = state.word60 & ~state.word128;
        state.word128 = state.word75 ^ state.word128;
        state.word71 = state.word60 & state.word71;
        state.word71 = state.word108 ^ state.word71;
        state.word71 = state.word71 | state.word52;
        // word108 = word60 & ~word22, so word22 | word108 equals word22 | word60. That is the same
        // value word163 receives a few lines further down.
        state.word108 = state.word60 & ~state.word22;
        state.word75 = state.word22 | state.word108;
        state.word94 = state.word60 & ~state.word94;
        state.word94 = state.word134 ^ state.word94;
        state.word115 = state.word60 & ~state.word115;
        state.word115 = state.word163 ^ state.word115;
        state.word115 = state.word52 | state.word115;
        state.word163 = state.word22 | state.word60;
        state.word92 = state.word60 & state.word92;
        state.word92 = state.word125 ^ state.word92;
        state.word71 = state.word92 ^ state.word71;
        // word3 absorbs word71 = word92 ^ ((word108 ^ (word60 & word71)) | word52). word3 is then
        // fixed until the AND with word57 further down.
        state.word3 = state.word71 ^ state.word3;
        state.word59 = state.word60 & ~state.word59;
        state.word59 = state.word126 ^ state.word59;
        state.word115 = state.word59 ^ state.word115;
        state.word115 = state.word115 ^ state.word17;
        // word126 = word22 & ~word60, so word22 & ~word126 equals word22 & word60. That is the
        // same value word59 has just been given.
        state.word59 = state.word60 & state.word22;
        state.word126 = state.word22 & ~state.word60;
        state.word71 = state.word38 & ~state.word126;
        state.word92 = state.word22 & ~state.word126;
        // word72 becomes word94 ^ (word52 | (word123 ^ (word60 & word72))) and is folded into
        // word23. word160 is finished in the same way and folded into word5.
        state.word72 = state.word60 & state.word72;
        state.word72 = state.word123 ^ state.word72;
        state.word72 = state.word52 | state.word72;
        state.word72 = state.word94 ^ state.word72;
        state.word23 = state.word72 ^ state.word23;
        state.word160 = state.word60 & state.word160;
        state.word160 = state.word114 ^ state.word160;
        state.word160 = state.word160 & ~state.word52;
        state.word160 = state.word128 ^ state.word160;
        state.word5 = state.word160 ^ state.word5;
        state.word160 = state.word60 ^ state.word22;
        // word127 = word80 ^ (word1 | word127) is folded into word10. word127 is then rebuilt as
        // word17 ^ (word1 & ~word25) and folded into word73.
        state.word127 = state.word1 | state.word127;
        state.word127 = state.word80 ^ state.word127;
        state.word10 = state.word127 ^ state.word10;
        state.word127 = state.word1 & ~state.word25;
        state.word127 = state.word17 ^ state.word127;
        state.word73 = state.word127 ^ state.word73;
        // word1 ^ (word25 | word1) equals word25 & ~word1. word80 then becomes word9 | (word69 ^
        // (word33 & ~word127)).
        state.word127 = state.word25 | state.word1;
        state.word127 = state.word1 ^ state.word127;
        state.word80 = state.word33 & ~state.word127;
        state.word80 = state.word69 ^ state.word80;
        state.word80 = state.word9 | state.word80;
        // word137 = word152 ^ (word1 | word137) is folded into word8. In each of the following
        // pairs, word8 selects one prepared term, which is then XORed with another.
        state.word137 = state.word1 | state.word137;
        state.word137 = state.word152 ^ state.word137;
        state.word8 = state.word137 ^ state.word8;
        state.word151 = state.word8 & state.word151;
        state.word151 = state.word116 ^ state.word151;
        state.word151 = state.word62 & state.word151;
        state.word157 = state.word8 & state.word157;
        state.word157 = state.word79 ^ state.word157;
        state.word157 = state.word157 | state.word62;
        state.word76 = state.word8 & state.word76;
        state.word76 = state.word139 ^ state.word76;
        state.word76 = state.word62 | state.word76;
        state.word120 = state.word8 & state.word120;
        state.word120 = state.word91 ^ state.word120;
        state.word120 = state.word120 & ~state.word62;
        state.word161 = state.word8 & state.word161;
        state.word161 = state.word113 ^ state.word161;
        state.word76 = state.word161 ^ state.word76;
        state.word41 = state.word76 ^ state.word41;
        state.word164 = state.word8 & ~state.word164;
        state.word164 = state.word142 ^ state.word164;
        state.word157 = state.word164 ^ state.word157;
        state.word27 = state.word157 ^ state.word27;
        // word5 ^ (word5 & ~word27) equals word5 & word27. word161 = word5 & ~word27 is the
        // complementary half.
        state.word157 = state.word5 & ~state.word27;
        state.word157 = state.word5 ^ state.word157;
        state.word142 = state.word27 | state.word5;
        state.word76 = state.word5 ^ state.word27;
        state.word161 = state.word5 & ~state.word27;
        state.word151 = state.word164 ^ state.word151;
        state.word31 = state.word151 ^ state.word31;
        // word110 = word150 ^ (word8 & word110) is folded into word120, and word84 absorbs that.
        // The OR and AND-NOT with word5 that follow read the updated word84.
        state.word110 = state.word8 & state.word110;
        state.word110 = state.word150 ^ state.word110;
        state.word120 = state.word110 ^ state.word120;
        state.word84 = state.word120 ^ state.word84;
        state.word120 = state.word5 | state.word84;
        state.word110 = state.word5 & ~state.word84;
        // word64 = word145 ^ (word64 & ~word1) is folded into word58. The following lines derive
        // the basic two-input forms of word34 and word58, and they must run after word58 changes.
        state.word64 = state.word64 & ~state.word1;
        state.word64 = state.word145 ^ state.word64;
        state.word58 = state.word64 ^ state.word58;
        state.word64 = state.word42 & state.word58;
        state.word145 = state.word34 ^ state.word58;
        state.word150 = state.word42 & state.word145;
        // word151 = word34 & ~word58. word164 = word58 | word151 equals word58 | word34, and
        // word139 = word58 & ~(word58 & ~word34) equals word58 & word34.
        state.word151 = state.word34 & ~state.word58;
        state.word164 = state.word58 | state.word151;
        state.word113 = state.word34 | state.word58;
        state.word91 = state.word58 & ~state.word34;
        state.word139 = state.word58 & ~state.word91;
        state.word79 = state.word50 & ~state.word91;
        // word116 = word1 & ~word25 feeds the chain word137 to word133, which ends with word40
        // absorbing the result. word140 and word15 then use the updated word40.
        state.word116 = state.word1 & ~state.word25;
        state.word137 = state.word116 & ~state.word33;
        state.word137 = state.word9 | state.word137;
        state.word137 = state.word85 ^ state.word137;
        state.word133 = state.word137 ^ state.word133;
        state.word40 = state.word133 ^ state.word40;
        state.word140 = state.word40 & ~state.word140;
        state.word140 = state.word136 ^ state.word140;
        state.word15 = state.word140 ^ state.word15;
        state.word140 = state.word15 & ~state.word23;
        state.word136 = state.word31 | state.word15;
        state.word133 = state.word15 & state.word23;
        // word89 = word158 ^ (word40 & ~word89) ^ word1. word158 then becomes word89 & word115.
        state.word89 = state.word40 & ~state.word89;
        state.word89 = state.word158 ^ state.word89;
        state.word89 = state.word89 ^ state.word1;
        state.word158 = state.word89 & state.word115;
        // word37 absorbs word107 ^ (word40 & ~word95), and word19 absorbs word159 ^ (word40 &
        // word93). Each is then split against word5 and word27.
        state.word95 = state.word40 & ~state.word95;
        state.word95 = state.word107 ^ state.word95;
        state.word37 = state.word95 ^ state.word37;
        state.word95 = state.word37 & ~state.word5;
        state.word107 = state.word5 | state.word37;
        state.word93 = state.word40 & state.word93;
        state.word93 = state.word159 ^ state.word93;
        state.word19 = state.word93 ^ state.word19;
        state.word93 = state.word19 & ~state.word27;
        state.word159 = state.word27 | state.word19;
        // word116 = word73 ^ (word9 | (word127 ^ (word33 & word116))) is folded with word131, and
        // word26 absorbs the result. Every line after this reads the updated word26.
        state.word116 = state.word33 & state.word116;
        state.word116 = state.word127 ^ state.word116;
        state.word116 = state.word9 | state.word116;
        state.word116 = state.word73 ^ state.word116;
        state.word131 = state.word116 ^ state.word131;
        state.word26 = state.word131 ^ state.word26;
        // word131 = word42 & word26 & ~word113 must read word113 (word34 | word58) before the next
        // lines fold word26 into word113.
        state.word131 = state.word26 & ~state.word113;
        state.word131 = state.word42 & state.word131;
        state.word73 = state.word26 & ~state.word58;
        state.word73 = state.word42 | state.word73;
        state.word113 = state.word113 ^ state.word26;
        state.word131 = state.word113 ^ state.word131;
        state.word127 = state.word26 & state.word34;
        state.word127 = state.word58 ^ state.word127;
        state.word127 = state.word42 & state.word127;
        state.word137 = state.word26 & ~state.word91;
        state.word137 = state.word151 ^ state.word137;
        state.word85 = state.word42 & state.word137;
        state.word85 = state.word139 ^ state.word85;
        state.word152 = state.word26 & state.word164;
        state.word152 = state.word34 ^ state.word152;
        state.word64 = state.word152 ^ state.word64;
        state.word64 = state.word50 & state.word64;
        // word152 = word135 | word26, and word69 takes word2 | word152. word152 is then rebuilt as
        // (word2 | word135 | word26) ^ word26, which equals (word2 | word135) & ~word26.
        state.word152 = state.word135 | state.word26;
        state.word69 = state.word2 | state.word152;
        state.word152 = state.word2 | state.word152;
        state.word152 = state.word26 ^ state.word152;
        state.word128 = state.word26 & ~state.word34;
        state.word128 = state.word145 ^ state.word128;
        state.word114 = state.word42 & state.word128;
        state.word128 = state.word128 & ~state.word42;
        state.word72 = state.word26 & ~state.word139;
        state.word72 = state.word58 ^ state.word72;
        // word94 = word26 & word135 is the base of word123, word125 and word134, and it is read
        // again later for word48.
        state.word94 = state.word26 & state.word135;
        state.word123 = state.word94 & ~state.word34;
        state.word123 = state.word118 ^ state.word123;
        state.word123 = state.word123 & ~state.word105;
        state.word125 = state.word94 & ~state.word2;
        state.word134 = state.word94 ^ state.word2;
        state.word134 = state.word134 | state.word34;
        state.word134 = state.word94 ^ state.word134;
        state.word134 = state.word105 | state.word134;
        state.word97 = state.word26 & ~state.word91;
        state.word97 = state.word91 ^ state.word97;
        state.word97 = state.word97 & ~state.word42;
        state.word97 = state.word137 ^ state.word97;
        state.word79 = state.word97 ^ state.word79;
        // word97 = word135 ^ word26, and word69 absorbs it. The two lines after that split word69
        // by word34, so they must come after this fold.
        state.word97 = state.word135 ^ state.word26;
        state.word69 = state.word97 ^ state.word69;
        state.word137 = state.word34 & state.word69;
        state.word137 = state.word105 | state.word137;
        state.word69 = state.word34 & ~state.word69;
        state.word86 = state.word2 | state.word97;
        state.word48 = state.word86 | state.word34;
        state.word48 = state.word152 ^ state.word48;
        state.word134 = state.word48 ^ state.word134;
        state.word134 = state.word10 & state.word134;
        state.word86 = state.word86 & ~state.word34;
        // word48 = word26 & ~word135 feeds word96 and word152. word26 & ~word48 then equals word26
        // & word135, and the rest of the chain builds the final word48.
        state.word48 = state.word26 & ~state.word135;
        state.word96 = state.word48 ^ state.word96;
        state.word96 = state.word96 & ~state.word105;
        state.word152 = state.word48 ^ state.word2;
        state.word48 = state.word26 & ~state.word48;
        state.word48 = state.word2 | state.word48;
        state.word48 = state.word94 ^ state.word48;
        state.word48 = state.word34 & ~state.word48;
        state.word48 = state.word97 ^ state.word48;
        state.word13 = state.word26 & state.word91;
        state.word13 = state.word91 ^ state.word13;
        state.word13 = state.word42 & ~state.word13;
        state.word13 = state.word113 ^ state.word13;
        state.word64 = state.word13 ^ state.word64;
        state.word13 = state.word26 & ~state.word34;
        state.word13 = state.word58 ^ state.word13;
        state.word128 = state.word13 ^ state.word128;
        state.word128 = state.word50 & ~state.word128;
        state.word113 = state.word42 & ~state.word13;
        state.word113 = state.word72 ^ state.word113;
        state.word113 = state.word50 & state.word113;
        // word72 = (word26 & ~word145) ^ word145, which equals word145 | word26. It is folded into
        // word150, and word72 itself is narrowed to word42 & ~word72.
        state.word72 = state.word26 & ~state.word145;
        state.word72 = state.word145 ^ state.word72;
        state.word150 = state.word72 ^ state.word150;
        state.word150 = state.word50 & ~state.word150;
        state.word150 = state.word85 ^ state.word150;
        state.word150 = state.word4 | state.word150;
        state.word72 = state.word42 & ~state.word72;
        state.word85 = state.word26 & ~state.word151;
        state.word85 = state.word145 ^ state.word85;
        state.word85 = state.word42 | state.word85;
        state.word85 = state.word13 ^ state.word85;
        state.word113 = state.word85 ^ state.word113;
        state.word150 = state.word113 ^ state.word150;
        // word7 absorbs word150, which is built from word113 and word4, and word136 is masked by
        // the updated word7. This is the second in-place update of word7 in this call.
        state.word7 = state.word150 ^ state.word7;
        state.word136 = state.word7 & state.word136;
        // word139 held word58 & word34. word26 & ~word34 is XORed with it, and the next line
        // builds word139 = word150 ^ (word42 & ~word150).
        state.word150 = state.word26 & ~state.word34;
        state.word150 = state.word139 ^ state.word150;
        state.word139 = state.word42 & ~state.word150;
        state.word139 = state.word150 ^ state.word139;
        state.word150 = state.word26 & state.word58;
        state.word150 = state.word145 ^ state.word150;
        state.word145 = state.word42 & state.word150;
        state.word145 = state.word34 ^ state.word145;
        state.word145 = state.word50 & state.word145;
        state.word145 = state.word127 ^ state.word145;
        state.word145 = state.word4 | state.word145;
        state.word73 = state.word150 ^ state.word73;
        state.word128 = state.word73 ^ state.word128;
        state.word145 = state.word128 ^ state.word145;
        // word21 absorbs word145. word145 is then reused as word37 & ~word21, and word37 &
        // ~word145 equals word37 & word21.
        state.word21 = state.word145 ^ state.word21;
        state.word145 = state.word37 & ~state.word21;
        state.word128 = state.word37 & ~state.word145;
        state.word107 = state.word145 ^ state.word107;
        state.word107 = state.word107 & ~state.word84;
        state.word107 = state.word21 ^ state.word107;
        state.word73 = state.word5 | state.word145;
        state.word73 = state.word37 ^ state.word73;
        state.word73 = state.word84 | state.word73;
        state.word150 = state.word5 | state.word145;
        state.word127 = state.word145 & ~state.word5;
        // word113 = word21 & ~word37, and word85 and word13 both start from word5 | word113.
        // word128 = word37 | word113 equals word37 | word21.
        state.word113 = state.word21 & ~state.word37;
        state.word85 = state.word5 | state.word113;
        state.word13 = state.word5 | state.word113;
        state.word13 = state.word128 ^ state.word13;
        state.word128 = state.word37 | state.word113;
        state.word85 = state.word128 ^ state.word85;
        state.word85 = state.word84 | state.word85;
        state.word128 = state.word128 & ~state.word5;
        state.word128 = state.word21 ^ state.word128;
        state.word85 = state.word128 ^ state.word85;
        state.word113 = state.word113 & ~state.word5;
        state.word113 = state.word145 ^ state.word113;
        state.word110 = state.word113 ^ state.word110;
        state.word113 = state.word37 | state.word21;
        state.word95 = state.word113 ^ state.word95;
        state.word113 = state.word84 & ~state.word95;
        state.word113 = state.word21 ^ state.word113;
        state.word73 = state.word95 ^ state.word73;
        // word95 = word21 ^ word5 is read twice after being ORed with word84, once for word145 and
        // once for word95 itself. The first read must happen before word95 is overwritten.
        state.word95 = state.word21 ^ state.word5;
        state.word145 = state.word95 | state.word84;
        state.word145 = state.word127 ^ state.word145;
        state.word95 = state.word95 | state.word84;
        state.word95 = state.word13 ^ state.word95;
        state.word13 = state.word21 ^ state.word37;
        state.word150 = state.word13 ^ state.word150;
        state.word120 = state.word150 ^ state.word120;
        state.word150 = state.word26 & state.word164;
        state.word72 = state.word150 ^ state.word72;
        state.word72 = state.word50 & state.word72;
        state.word72 = state.word131 ^ state.word72;
        state.word72 = state.word72 & ~state.word4;
        state.word72 = state.word79 ^ state.word72;
        // word57 absorbs word72, which is built from word150, word131, word4 and word79. word72,
        // word79, word131, word150 and word128 then take the AND or AND-NOT of the updated word57
        // with word41.
        state.word57 = state.word72 ^ state.word57;
        state.word72 = state.word57 & ~state.word41;
        state.word79 = state.word57 & ~state.word41;
        state.word131 = state.word57 & state.word41;
        state.word150 = state.word57 & state.word41;
        state.word13 = state.word57 & state.word3;
        state.word127 = state.word41 ^ state.word57;
        state.word127 = state.word3 & state.word127;
        state.word128 = state.word57 & state.word41;
        // word164 still holds word58 | word34. word26 & word164 is XORed with word151, and the
        // chain ends with word47 absorbing the result.
        state.word164 = state.word26 & state.word164;
        state.word164 = state.word151 ^ state.word164;
        state.word114 = state.word164 ^ state.word114;
        state.word114 = state.word50 & ~state.word114;
        state.word114 = state.word139 ^ state.word114;
        state.word114 = state.word114 & ~state.word4;
        state.word114 = state.word64 ^ state.word114;
        state.word47 = state.word114 ^ state.word47;
        // word114 = word135 & ~word26, so word114 | word26 equals word135 | word26. word139 =
        // word135 ^ (word64 & ~word2) is folded through word86 and word137 into word134.
        state.word114 = state.word135 & ~state.word26;
        state.word64 = state.word114 | state.word26;
        state.word139 = state.word64 & ~state.word2;
        state.word139 = state.word135 ^ state.word139;
        state.word86 = state.word139 ^ state.word86;
        state.word137 = state.word86 ^ state.word137;
        state.word134 = state.word137 ^ state.word134;
        // XORing in word25 finishes word134. It is then split against word115 four ways, and two
        // pairs receive identical values.
        state.word134 = state.word134 ^ state.word25;
        state.word137 = state.word115 | state.word134;
        state.word86 = state.word134 & ~state.word115;
        state.word164 = state.word115 | state.word134;
        state.word151 = state.word134 & ~state.word115;
        state.word69 = state.word139 ^ state.word69;
        state.word64 = state.word64 & ~state.word2;
        state.word64 = state.word64 & ~state.word34;
        state.word64 = state.word125 ^ state.word64;
        state.word64 = state.word10 & ~state.word64;
        // word141 absorbs word114, is widened by word34, XORed with word2, and ORed with word105.
        // The word125 computed next is folded into it.
        state.word141 = state.word114 ^ state.word141;
        state.word141 = state.word141 | state.word34;
        state.word141 = state.word2 ^ state.word141;
        state.word141 = state.word105 | state.word141;
        state.word125 = state.word2 | state.word114;
        state.word125 = state.word135 ^ state.word125;
        state.word91 = state.word34 & state.word125;
        state.word91 = state.word152 ^ state.word91;
        state.word91 = state.word91 & ~state.word105;
        state.word91 = state.word48 ^ state.word91;
        state.word125 = state.word125 & ~state.word34;
        state.word125 = state.word97 ^ state.word125;
        state.word141 = state.word125 ^ state.word141;
        // word114 ^ (word114 & ~word2) equals word114 & word2. This is masked by word34 and XORed
        // with word118 to build the word125 that feeds word123.
        state.word125 = state.word114 & ~state.word2;
        state.word125 = state.word114 ^ state.word125;
        state.word125 = state.word34 & state.word125;
        state.word125 = state.word118 ^ state.word125;
        state.word123 = state.word125 ^ state.word123;
        state.word123 = state.word10 & ~state.word123;
        state.word123 = state.word91 ^ state.word123;
        // word39 absorbs word123. The remaining assignments are the last writes of the call, and
        // their values stay in the shared state for whatever reads it next, including the next
        // call.
        state.word39 = state.word123 ^ state.word39;
        state.word123 = state.word39 & ~state.word31;
        state.word91 = state.word31 ^ state.word39;
        state.word125 = state.word39 & ~state.word31;
        state.word118 = state.word39 & state.word31;
        state.word48 = state.word39 & state.word31;
        // word67 = word97 ^ (word2 | word114), where word97 is word135 ^ word26 and word114 is
        // word135 & ~word26.
        state.word67 = state.word2 | state.word114;
        state.word67 = state.word97 ^ state.word67;
    }
}
