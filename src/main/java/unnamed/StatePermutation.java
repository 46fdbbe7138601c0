/*
 * Applies a fixed, straight-line sequence of bitwise AND, AND-NOT, OR and XOR assignments to the
 * integer words of one CipherState, changing them in place. Because only bitwise operators appear,
 * every bit position of every word is an independent evaluation of the same Boolean network, so
 * one word carries as many parallel evaluations as it has bits. The constructor binds the state
 * once, and each permute call reads and rewrites its words in a strict order. Many words act as
 * scratch wires that are overwritten and read again, and results are folded into other words by
 * XOR, so no statement can be moved.
 */
package unnamed;

/**
 * Updates the words of the shared state through a fixed network of AND, OR
 * and XOR operations. The byte arrays passed in are not read.
 */
final class StatePermutation
    implements Permutation
{
    /**
     * The one object every permute call reads and rewrites. The constructor stores the reference
     * itself, so any other holder of the same CipherState sees the changed words after each call.
     */
    private CipherState state;


    /**
     * Stores the given reference without checking it. A null state is only noticed when permute
     * first dereferences it, which throws NullPointerException on the first assignment.
     */
    StatePermutation(final CipherState state)
    {
        this.state = state;
    }


    /**
     * @see Permutation#permute(byte[],byte[])
     */
    @Override
    public final void permute (final byte[] key, final byte[] bytes)
    {
        // Each step reads the words as they stand at that moment. wire118 is scratch here: its
        // incoming value is never read, because this line overwrites it first. The next line
        // toggles wire149 wherever wire29 has a 1 and wire45 a 0. With wire29 = 0b1100 and wire45
        // = 0b1010, wire29 & ~wire45 is 0b0100, so only bit 2 of wire149 flips. wire118 is then
        // reused for a different expression, so the two uses must stay in this order.
        state.wire118    = state.wire29 & ~state.wire45;
        state.wire149    = state.wire118 ^ state.wire149;
        state.wire118    = state.wire53 | state.wire45;
        state.wire118    = state.wire103 ^ state.wire118;
        state.wire88    = state.wire45 ^ state.wire29;
        state.wire141    = state.wire88 ^ state.wire53;
        state.wire77    = state.wire88 & ~state.wire53;
        state.wire139    = state.wire45 & state.wire29;
        // The pair of steps reduces to wire139 & wire53, because x ^ (x & ~y) keeps exactly the
        // bits of x that y also has. Since wire139 is wire45 & wire29, wire140 ends as the AND of
        // all three. With wire45 = 0b1110, wire29 = 0b1011 and wire53 = 0b0110, wire139 is 0b1010
        // and wire140 is 0b0010.
        state.wire140    = state.wire139 & ~state.wire53;
        state.wire140    = state.wire139 ^ state.wire140;
        state.wire159    = state.wire53 | state.wire139;
        state.wire159    = state.wire103 ^ state.wire159;
        state.wire112    = state.wire53 | state.wire139;
        state.wire104    = state.wire29 & ~state.wire139;
        state.wire67    = state.wire53 | state.wire104;
        state.wire67    = state.wire103 ^ state.wire67;
        state.wire164    = state.wire139 & ~state.wire53;
        state.wire164    = state.wire45 ^ state.wire164;
        state.wire129    = state.wire139 & ~state.wire53;
        state.wire129    = state.wire29 ^ state.wire129;
        // wire82, wire72 and wire117 each begin by combining their own incoming value with wire34,
        // whose incoming value is also read here. wire34 is rewritten by XOR later in the method,
        // so these reads must happen first; moved after that update, they would see the new word.
        state.wire82    = state.wire82 & ~state.wire34;
        state.wire82    = state.wire99 ^ state.wire82;
        state.wire72    = state.wire34 | state.wire72;
        state.wire72    = state.wire100 ^ state.wire72;
        state.wire72    = state.wire50 & ~state.wire72;
        state.wire72    = state.wire82 ^ state.wire72;
        // First of two XOR updates to wire7. Every read of wire7 in the wire37, wire15 and wire19
        // networks below sees this intermediate value. The second update, made near the end with a
        // result from the wire26 network, reaches only the single read after it.
        state.wire7    = state.wire72 ^ state.wire7;
        state.wire72    = state.wire26 & state.wire34;
        state.wire72    = state.wire2 ^ state.wire72;
        // Four chained XORs, each result feeding the next, so wire25 ends as its incoming value
        // XORed with the new wire72 and the incoming wire133, wire73 and wire85. Those three are
        // overwritten right afterwards, so their chained values reach the state only through
        // wire25. For one bit with wire72 = 1, wire133 = 0, wire73 = 1, wire85 = 0 and wire25 = 1,
        // the chain gives wire133 = 1, wire73 = 0, wire85 = 0 and finally wire25 = 1.
        state.wire133    = state.wire72 ^ state.wire133;
        state.wire73    = state.wire133 ^ state.wire73;
        state.wire85    = state.wire73 ^ state.wire85;
        state.wire25    = state.wire85 ^ state.wire25;
        state.wire85    = state.wire17 & ~state.wire25;
        state.wire73    = state.wire25 | state.wire17;
        // wire73 and wire133 start from the same OR, but wire133 is then XORed with wire17. This
        // reduces it to wire25 & ~wire17, because (a | b) ^ b keeps the bits of a that are not in
        // b. With wire25 = 0b0110 and wire17 = 0b0011, the OR is 0b0111, and wire133 becomes
        // 0b0100 before the wire33 and wire9 masks.
        state.wire133    = state.wire25 | state.wire17;
        state.wire133    = state.wire17 ^ state.wire133;
        state.wire133    = state.wire33 & ~state.wire133;
        state.wire133    = state.wire133 & ~state.wire9;
        state.wire106    = state.wire25 | state.wire106;
        state.wire117    = state.wire117 & ~state.wire34;
        // Same chaining as for wire25: wire132 absorbs the new wire117, and wire57 absorbs
        // wire132, so wire57 gains the XOR of both. wire57 then drives the selector network that
        // follows, together with wire41, wire33, wire3 and wire25, each read with its value at
        // this point.
        state.wire117    = state.wire155 ^ state.wire117;
        state.wire132    = state.wire117 ^ state.wire132;
        state.wire57    = state.wire132 ^ state.wire57;
        state.wire132    = state.wire57 & state.wire41;
        state.wire147    = state.wire132 ^ state.wire147;
        state.wire147    = state.wire147 | state.wire3;
        state.wire147    = state.wire57 ^ state.wire147;
        state.wire117    = state.wire33 & state.wire132;
        state.wire117    = state.wire132 ^ state.wire117;
        state.wire102    = state.wire117 ^ state.wire102;
        state.wire102    = state.wire25 | state.wire102;
        state.wire117    = state.wire41 & ~state.wire132;
        state.wire155    = state.wire33 & ~state.wire117;
        state.wire72    = state.wire33 & ~state.wire117;
        state.wire72    = state.wire3 & ~state.wire72;
        state.wire82    = state.wire117 ^ state.wire33;
        state.wire100    = state.wire41 & ~state.wire57;
        state.wire100    = state.wire33 & state.wire100;
        state.wire99    = state.wire3 & ~state.wire100;
        // The incoming wire119 is folded with the new wire57 and then widened by wire3 and wire25
        // into wire74. wire119 is reused for wire33 & wire57 right after, so its incoming value
        // survives only through wire74.
        state.wire119    = state.wire57 ^ state.wire119;
        state.wire74    = state.wire119 | state.wire3;
        state.wire74    = state.wire25 | state.wire74;
        state.wire74    = state.wire119 ^ state.wire74;
        state.wire74    = state.wire49 | state.wire74;
        state.wire119    = state.wire33 & state.wire57;
        state.wire56    = state.wire119 & ~state.wire3;
        state.wire124    = state.wire57 & ~state.wire41;
        state.wire154    = state.wire124 ^ state.wire154;
        state.wire124    = state.wire3 & state.wire154;
        state.wire124    = state.wire25 | state.wire124;
        state.wire138    = state.wire57 | state.wire41;
        state.wire66    = state.wire138 ^ state.wire66;
        state.wire72    = state.wire66 ^ state.wire72;
        state.wire102    = state.wire72 ^ state.wire102;
        state.wire99    = state.wire138 ^ state.wire99;
        state.wire99    = state.wire99 & ~state.wire25;
        state.wire72    = state.wire3 & ~state.wire57;
        state.wire66    = state.wire57 ^ state.wire41;
        state.wire81    = state.wire33 & state.wire66;
        state.wire81    = state.wire117 ^ state.wire81;
        state.wire81    = state.wire3 & ~state.wire81;
        state.wire81    = state.wire119 ^ state.wire81;
        state.wire81    = state.wire81 & ~state.wire25;
        state.wire81    = state.wire56 ^ state.wire81;
        state.wire81    = state.wire49 | state.wire81;
        state.wire81    = state.wire102 ^ state.wire81;
        // wire105 is folded with the result built up in wire81 from the masks above. wire105 is
        // read later as a mask in the wire26 network, so this update must come before that
        // network.
        state.wire105    = state.wire81 ^ state.wire105;
        state.wire143    = state.wire66 ^ state.wire143;
        state.wire143    = state.wire143 ^ state.wire3;
        state.wire155    = state.wire66 ^ state.wire155;
        state.wire155    = state.wire155 & ~state.wire3;
        state.wire155    = state.wire82 ^ state.wire155;
        state.wire106    = state.wire155 ^ state.wire106;
        state.wire155    = state.wire3 & state.wire66;
        state.wire155    = state.wire82 ^ state.wire155;
        state.wire99    = state.wire155 ^ state.wire99;
        state.wire155    = state.wire33 & state.wire66;
        state.wire155    = state.wire132 ^ state.wire155;
        state.wire155    = state.wire155 | state.wire3;
        state.wire155    = state.wire154 ^ state.wire155;
        state.wire124    = state.wire155 ^ state.wire124;
        state.wire124    = state.wire124 & ~state.wire49;
        state.wire124    = state.wire106 ^ state.wire124;
        // wire0 receives the XOR of the wire124 chain. From here on, wire0 is read as a mask when
        // the wire32 and wire24 results are combined, so this update has to come before those
        // networks.
        state.wire0    = state.wire124 ^ state.wire0;
        state.wire124    = state.wire33 & ~state.wire66;
        state.wire124    = state.wire138 ^ state.wire124;
        state.wire124    = state.wire124 | state.wire3;
        state.wire124    = state.wire100 ^ state.wire124;
        state.wire124    = state.wire124 & ~state.wire25;
        state.wire124    = state.wire143 ^ state.wire124;
        state.wire74    = state.wire124 ^ state.wire74;
        // wire14 is written only here. It absorbs wire74, which now combines wire124 with the
        // earlier OR terms held in wire74.
        state.wire14    = state.wire74 ^ state.wire14;
        state.wire144    = state.wire66 ^ state.wire144;
        state.wire72    = state.wire144 ^ state.wire72;
        state.wire72    = state.wire25 | state.wire72;
        state.wire72    = state.wire147 ^ state.wire72;
        state.wire72    = state.wire72 | state.wire49;
        state.wire72    = state.wire99 ^ state.wire72;
        // wire36 absorbs the wire72 chain, and wire72 is immediately reused for wire6 | wire36.
        // That OR stays untouched through several networks until it is XORed with the wire59 term
        // derived from wire44 and wire28, so nothing in between may write wire72.
        state.wire36    = state.wire72 ^ state.wire36;
        state.wire72    = state.wire6 | state.wire36;
        // wire59 and then wire48 form a two-step chain from their incoming values. The resulting
        // wire48 selects the next run of steps, in which a word's incoming value is combined with
        // wire48 and then XORed with another incoming word, such as wire70 with wire123 or wire150
        // with wire122. wire48 keeps this value until it is combined with wire78 and wire69 much
        // later.
        state.wire59    = state.wire130 | state.wire59;
        state.wire59    = state.wire18 ^ state.wire59;
        state.wire48    = state.wire59 ^ state.wire48;
        state.wire70    = state.wire70 & state.wire48;
        state.wire70    = state.wire123 ^ state.wire70;
        state.wire150    = state.wire48 & ~state.wire150;
        state.wire150    = state.wire122 ^ state.wire150;
        state.wire150    = state.wire150 & ~state.wire86;
        state.wire131    = state.wire48 & ~state.wire131;
        state.wire131    = state.wire153 ^ state.wire131;
        state.wire93    = state.wire48 & ~state.wire93;
        state.wire93    = state.wire114 ^ state.wire93;
        state.wire93    = state.wire86 | state.wire93;
        state.wire93    = state.wire70 ^ state.wire93;
        // wire37 receives the XOR of the wire93 chain and is not read before this point. It
        // becomes the main selector of the next network, together with wire7, wire61 and the
        // incoming wire103. Its second XOR update comes much later, with a result of the wire40
        // network.
        state.wire37    = state.wire93 ^ state.wire37;
        state.wire93    = state.wire37 | state.wire103;
        state.wire93    = state.wire157 ^ state.wire93;
        state.wire93    = state.wire7 & ~state.wire93;
        // The words prepared in the opening lines from wire29, wire45 and wire53 (wire141,
        // wire112, wire159, wire118, wire140, wire67, wire164, wire129, wire104, wire77 and
        // wire149) are used from here on in combination with wire37. None of them may be written
        // between those lines and the step that uses it.
        state.wire141    = state.wire141 ^ state.wire37;
        state.wire157    = state.wire37 & ~state.wire146;
        state.wire157    = state.wire140 ^ state.wire157;
        state.wire70    = state.wire157 & state.wire7;
        state.wire70    = state.wire157 ^ state.wire70;
        state.wire70    = state.wire61 & ~state.wire70;
        state.wire112    = state.wire37 | state.wire112;
        state.wire112    = state.wire77 ^ state.wire112;
        state.wire112    = state.wire7 & state.wire112;
        state.wire159    = state.wire159 & ~state.wire37;
        state.wire159    = state.wire89 ^ state.wire159;
        state.wire159    = state.wire7 & ~state.wire159;
        // wire118 still holds wire103 ^ (wire53 | wire45) from the opening lines. Masking it by
        // wire37 and XORing with wire146 gives the term that completes wire159.
        state.wire118    = state.wire37 & ~state.wire118;
        state.wire118    = state.wire146 ^ state.wire118;
        state.wire159    = state.wire118 ^ state.wire159;
        state.wire158    = state.wire158 & ~state.wire37;
        state.wire158    = state.wire53 ^ state.wire158;
        state.wire93    = state.wire158 ^ state.wire93;
        state.wire93    = state.wire61 & state.wire93;
        state.wire140    = state.wire140 & ~state.wire37;
        state.wire140    = state.wire139 ^ state.wire140;
        state.wire140    = state.wire7 & ~state.wire140;
        state.wire140    = state.wire141 ^ state.wire140;
        state.wire93    = state.wire140 ^ state.wire93;
        // wire2 was read near the top with its incoming value when wire72 was built. After this
        // XOR, every later read sees the updated word, so those two uses must keep their order.
        state.wire2    = state.wire93 ^ state.wire2;
        // wire93, wire140 and wire158 start equal, each wire135 | wire2, and then diverge. wire158
        // is masked by wire149, wire93 is XORed with a wire24 term, and wire140 is XORed with
        // wire24 itself.
        state.wire93    = state.wire135 | state.wire2;
        state.wire140    = state.wire135 | state.wire2;
        state.wire141    = state.wire135 & ~state.wire2;
        state.wire158    = state.wire135 | state.wire2;
        // wire118 reduces to wire2 & ~wire135 by the (a | b) ^ b rule. With wire2 = 0b1100 and
        // wire135 = 0b0101, the OR is 0b1101 and wire118 is 0b1000.
        state.wire118    = state.wire2 | state.wire135;
        state.wire118    = state.wire135 ^ state.wire118;
        state.wire103    = state.wire37 | state.wire103;
        state.wire103    = state.wire149 ^ state.wire103;
        state.wire67    = state.wire37 | state.wire67;
        state.wire67    = state.wire146 ^ state.wire67;
        state.wire112    = state.wire67 ^ state.wire112;
        state.wire67    = state.wire21 & ~state.wire37;
        state.wire146    = state.wire146 & ~state.wire37;
        state.wire146    = state.wire164 ^ state.wire146;
        // Starts a network over wire37, wire5, wire21 and wire29. wire149 and wire89 get the same
        // value, wire21 & (wire37 | wire5), and are then developed separately. wire164 narrows to
        // wire37 & ~wire5. wire5 and wire21 are read here with their incoming values; both are
        // rewritten by XOR much later.
        state.wire164    = state.wire37 | state.wire5;
        state.wire149    = state.wire21 & state.wire164;
        state.wire89    = state.wire21 & state.wire164;
        state.wire164    = state.wire164 & ~state.wire5;
        state.wire149    = state.wire164 ^ state.wire149;
        state.wire149    = state.wire29 & ~state.wire149;
        state.wire164    = state.wire21 & ~state.wire37;
        state.wire157    = state.wire21 & state.wire37;
        state.wire114    = state.wire5 & ~state.wire37;
        state.wire89    = state.wire114 ^ state.wire89;
        state.wire101    = state.wire89 ^ state.wire101;
        state.wire101    = state.wire84 & state.wire101;
        state.wire114    = state.wire21 & state.wire114;
        state.wire114    = state.wire5 ^ state.wire114;
        state.wire89    = state.wire37 & state.wire5;
        state.wire157    = state.wire89 ^ state.wire157;
        state.wire157    = state.wire29 & ~state.wire157;
        state.wire157    = state.wire114 ^ state.wire157;
        state.wire153    = state.wire21 & state.wire89;
        state.wire153    = state.wire29 & ~state.wire153;
        state.wire153    = state.wire120 ^ state.wire153;
        state.wire101    = state.wire153 ^ state.wire101;
        // wire101 is split two ways before it is overwritten: OR with wire121 into wire153, and
        // AND with wire121 back into wire101. The OR must come first so that it reads the unmasked
        // value.
        state.wire153    = state.wire101 | state.wire121;
        state.wire101    = state.wire121 & state.wire101;
        state.wire120    = state.wire21 & ~state.wire89;
        state.wire120    = state.wire29 & ~state.wire120;
        state.wire122    = state.wire21 & ~state.wire89;
        state.wire122    = state.wire37 ^ state.wire122;
        state.wire96    = state.wire122 ^ state.wire96;
        state.wire96    = state.wire84 & ~state.wire96;
        state.wire164    = state.wire89 ^ state.wire164;
        state.wire122    = state.wire29 & state.wire164;
        state.wire122    = state.wire114 ^ state.wire122;
        state.wire122    = state.wire84 & ~state.wire122;
        state.wire164    = state.wire29 & state.wire164;
        state.wire89    = state.wire5 & ~state.wire89;
        state.wire67    = state.wire89 ^ state.wire67;
        state.wire164    = state.wire67 ^ state.wire164;
        state.wire164    = state.wire84 & ~state.wire164;
        state.wire164    = state.wire157 ^ state.wire164;
        state.wire89    = state.wire21 & ~state.wire89;
        state.wire89    = state.wire37 ^ state.wire89;
        state.wire149    = state.wire89 ^ state.wire149;
        state.wire96    = state.wire149 ^ state.wire96;
        // wire96 is split on wire121 the same way. The OR goes into wire149, which also takes
        // wire164 and wire48, and the AND stays in wire96 and leads to the wire34 update.
        state.wire149    = state.wire96 | state.wire121;
        state.wire149    = state.wire164 ^ state.wire149;
        state.wire149    = state.wire149 ^ state.wire48;
        state.wire158    = state.wire149 & ~state.wire158;
        state.wire96    = state.wire121 & state.wire96;
        state.wire96    = state.wire164 ^ state.wire96;
        // wire34 absorbs the wire96 result. Its incoming value was read at the start, when wire82,
        // wire72 and wire117 were formed. Every read from here on, starting with wire118 & ~wire34
        // just below, sees the new word.
        state.wire34    = state.wire96 ^ state.wire34;
        state.wire96    = state.wire118 & ~state.wire34;
        state.wire120    = state.wire89 ^ state.wire120;
        state.wire122    = state.wire120 ^ state.wire122;
        state.wire101    = state.wire122 ^ state.wire101;
        // wire52 and wire62 absorb the two outcomes of the wire122 term: the path ANDed with
        // wire121 and the path ORed with wire121.
        state.wire52    = state.wire101 ^ state.wire52;
        state.wire153    = state.wire122 ^ state.wire153;
        state.wire62    = state.wire153 ^ state.wire62;
        state.wire153    = state.wire62 & ~state.wire0;
        state.wire153    = state.wire0 ^ state.wire153;
        state.wire122    = state.wire62 & state.wire0;
        state.wire88    = state.wire37 | state.wire88;
        state.wire88    = state.wire129 ^ state.wire88;
        state.wire88    = state.wire7 & ~state.wire88;
        state.wire88    = state.wire146 ^ state.wire88;
        state.wire70    = state.wire88 ^ state.wire70;
        // wire22 absorbs wire70, which combines the wire88 chain with the wire157 term gated by
        // wire61.
        state.wire22    = state.wire70 ^ state.wire22;
        state.wire98    = state.wire37 | state.wire98;
        state.wire98    = state.wire77 ^ state.wire98;
        state.wire98    = state.wire7 & ~state.wire98;
        state.wire98    = state.wire104 ^ state.wire98;
        state.wire98    = state.wire61 & ~state.wire98;
        state.wire98    = state.wire112 ^ state.wire98;
        // wire4 absorbs the wire98 chain, built from wire98's incoming value, wire77, wire7,
        // wire104, wire61 and wire112. wire4 is read later as a mask in the wire26 network, so it
        // must be final before that network.
        state.wire4    = state.wire98 ^ state.wire4;
        state.wire98    = state.wire4 & state.wire20;
        state.wire112    = state.wire20 & ~state.wire98;
        state.wire104    = state.wire4 & ~state.wire20;
        state.wire77    = state.wire104 & ~state.wire36;
        state.wire70    = state.wire20 & ~state.wire4;
        state.wire88    = state.wire36 & state.wire70;
        state.wire146    = state.wire4 ^ state.wire20;
        state.wire129    = state.wire20 | state.wire4;
        state.wire101    = state.wire129 & ~state.wire20;
        // wire139 still holds wire45 & wire29 from the opening lines. It is widened by wire37,
        // XORed with the incoming wire113, masked by wire7 and wire61, and combined with wire103
        // and wire159 to give the value folded into wire16.
        state.wire139    = state.wire37 | state.wire139;
        state.wire139    = state.wire113 ^ state.wire139;
        state.wire139    = state.wire139 & state.wire7;
        state.wire139    = state.wire103 ^ state.wire139;
        state.wire139    = state.wire139 & state.wire61;
        state.wire139    = state.wire159 ^ state.wire139;
        state.wire16    = state.wire139 ^ state.wire16;
        state.wire107    = state.wire48 & ~state.wire107;
        state.wire107    = state.wire13 ^ state.wire107;
        state.wire107    = state.wire86 | state.wire107;
        state.wire111    = state.wire48 & state.wire111;
        state.wire111    = state.wire110 ^ state.wire111;
        state.wire150    = state.wire111 ^ state.wire150;
        // First XOR update of wire15, from the wire150 and wire111 terms selected by wire48.
        // wire15 then drives a network with wire61, wire39 and wire31. It is XORed again after the
        // wire40 network, and only the reads after that see the second value.
        state.wire15    = state.wire150 ^ state.wire15;
        state.wire150    = state.wire15 ^ state.wire39;
        state.wire111    = state.wire150 & state.wire31;
        state.wire111    = state.wire151 ^ state.wire111;
        state.wire71    = state.wire111 ^ state.wire71;
        // wire111 = wire15 & ~wire61 seeds several derived words. wire151 = (wire61 | wire111) &
        // ~wire39, and wire110 reduces to wire111 & wire39 by x ^ (x & ~y) = x & y. With wire15 =
        // 0b1100, wire61 = 0b0101 and wire39 = 0b1010, wire111 is 0b1000, wire151 is 0b0101, and
        // wire110 is 0b1000 before the wire31 mask.
        state.wire111    = state.wire15 & ~state.wire61;
        state.wire151    = state.wire61 | state.wire111;
        state.wire151    = state.wire151 & ~state.wire39;
        state.wire110    = state.wire111 & ~state.wire39;
        state.wire110    = state.wire111 ^ state.wire110;
        state.wire110    = state.wire110 & state.wire31;
        state.wire13    = state.wire111 ^ state.wire39;
        state.wire13    = state.wire31 & state.wire13;
        state.wire111    = state.wire39 | state.wire111;
        state.wire139    = state.wire15 ^ state.wire61;
        state.wire136    = state.wire139 ^ state.wire136;
        state.wire159    = state.wire15 & ~state.wire39;
        state.wire68    = state.wire159 ^ state.wire68;
        state.wire68    = state.wire68 & ~state.wire23;
        state.wire159    = state.wire15 & ~state.wire39;
        state.wire159    = state.wire139 ^ state.wire159;
        state.wire159    = state.wire159 & state.wire31;
        state.wire159    = state.wire151 ^ state.wire159;
        state.wire159    = state.wire23 | state.wire159;
        state.wire151    = state.wire15 | state.wire61;
        state.wire103    = state.wire31 & ~state.wire151;
        state.wire103    = state.wire150 ^ state.wire103;
        state.wire79    = state.wire103 ^ state.wire79;
        state.wire151    = state.wire39 | state.wire151;
        state.wire151    = state.wire15 ^ state.wire151;
        state.wire103    = state.wire61 & ~state.wire15;
        state.wire150    = state.wire61 & ~state.wire103;
        state.wire150    = state.wire39 | state.wire150;
        state.wire150    = state.wire103 ^ state.wire150;
        state.wire150    = state.wire31 & state.wire150;
        state.wire150    = state.wire139 ^ state.wire150;
        state.wire160    = state.wire150 ^ state.wire160;
        state.wire76    = state.wire103 ^ state.wire76;
        state.wire76    = state.wire76 & ~state.wire23;
        state.wire76    = state.wire110 ^ state.wire76;
        state.wire76    = state.wire7 & ~state.wire76;
        state.wire76    = state.wire79 ^ state.wire76;
        // wire32 absorbs the wire76 chain and is paired with wire16 into the words the wire24
        // network needs. wire79 and wire150 both equal wire32 & wire16, and wire89 and wire113
        // both equal wire16 | wire32. With wire32 = 0b1100 and wire16 = 0b1010: the AND is 0b1000,
        // the OR is 0b1110, and the XOR in wire164 is 0b0110.
        state.wire32    = state.wire76 ^ state.wire32;
        state.wire76    = state.wire32 & ~state.wire16;
        state.wire79    = state.wire32 & ~state.wire76;
        state.wire110    = state.wire0 | state.wire32;
        state.wire150    = state.wire32 & state.wire16;
        state.wire139    = state.wire150 & state.wire0;
        state.wire113    = state.wire16 | state.wire32;
        state.wire120    = state.wire16 & ~state.wire32;
        state.wire89    = state.wire120 | state.wire32;
        state.wire164    = state.wire16 ^ state.wire32;
        state.wire157    = state.wire0 | state.wire164;
        state.wire103    = state.wire39 | state.wire103;
        state.wire13    = state.wire103 ^ state.wire13;
        state.wire142    = state.wire13 ^ state.wire142;
        state.wire142    = state.wire7 & state.wire142;
        state.wire142    = state.wire160 ^ state.wire142;
        // wire50 absorbs the wire142 chain. It was read at the start with its incoming value, in
        // wire50 & ~wire72. With this new value it is read as a mask in the wire26 network.
        state.wire50    = state.wire142 ^ state.wire50;
        state.wire142    = state.wire15 & state.wire61;
        state.wire111    = state.wire142 ^ state.wire111;
        state.wire111    = state.wire31 | state.wire111;
        state.wire111    = state.wire128 ^ state.wire111;
        state.wire94    = state.wire111 ^ state.wire94;
        state.wire94    = state.wire94 & state.wire7;
        state.wire94    = state.wire71 ^ state.wire94;
        // wire28 absorbs the wire94 chain and is combined at once with wire6 and wire36. wire160
        // and wire128 end equal, both wire6 & ~wire28 & ~wire36, and wire13 is wire6 & ~wire28.
        // They are kept in separate words because each is later XORed with a different term from
        // the wire44 network.
        state.wire28    = state.wire94 ^ state.wire28;
        state.wire94    = state.wire28 | state.wire6;
        state.wire94    = state.wire36 & ~state.wire94;
        state.wire71    = state.wire28 | state.wire36;
        state.wire111    = state.wire28 | state.wire6;
        state.wire128    = state.wire6 & ~state.wire28;
        state.wire160    = state.wire128 & ~state.wire36;
        state.wire128    = state.wire128 & ~state.wire36;
        state.wire13    = state.wire6 & ~state.wire28;
        state.wire142    = state.wire142 & ~state.wire39;
        state.wire103    = state.wire142 & state.wire31;
        state.wire103    = state.wire136 ^ state.wire103;
        state.wire68    = state.wire103 ^ state.wire68;
        state.wire68    = state.wire7 & ~state.wire68;
        state.wire142    = state.wire31 & ~state.wire142;
        state.wire142    = state.wire151 ^ state.wire142;
        state.wire159    = state.wire142 ^ state.wire159;
        state.wire68    = state.wire159 ^ state.wire68;
        // wire54 absorbs wire68, which combines the wire136/wire103 term and the wire142/wire159
        // term under the wire7 mask.
        state.wire54    = state.wire68 ^ state.wire54;
        state.wire68    = state.wire54 & ~state.wire0;
        state.wire115    = state.wire48 & ~state.wire115;
        state.wire115    = state.wire95 ^ state.wire115;
        state.wire107    = state.wire115 ^ state.wire107;
        // First XOR update of wire19, from wire107. wire19 then selects among wire3, wire91,
        // wire92, wire35, wire116, wire125 and wire134, with wire11, wire57 and wire27 as masks.
        // Many of those operands are read here with their incoming values before this same network
        // overwrites them.
        state.wire19    = state.wire107 ^ state.wire19;
        state.wire107    = state.wire3 & ~state.wire19;
        state.wire107    = state.wire134 ^ state.wire107;
        state.wire107    = state.wire107 & ~state.wire11;
        state.wire162    = state.wire19 | state.wire162;
        state.wire162    = state.wire91 ^ state.wire162;
        state.wire162    = state.wire162 ^ state.wire11;
        state.wire115    = state.wire92 & ~state.wire19;
        state.wire115    = state.wire116 ^ state.wire115;
        state.wire95    = state.wire19 | state.wire91;
        state.wire95    = state.wire3 ^ state.wire95;
        state.wire108    = state.wire95 ^ state.wire108;
        state.wire95    = state.wire35 & ~state.wire19;
        state.wire95    = state.wire92 ^ state.wire95;
        state.wire95    = state.wire95 & state.wire11;
        state.wire159    = state.wire19 | state.wire35;
        state.wire159    = state.wire91 ^ state.wire159;
        state.wire159    = state.wire11 | state.wire159;
        state.wire142    = state.wire19 | state.wire35;
        state.wire151    = state.wire116 ^ state.wire19;
        state.wire151    = state.wire11 & ~state.wire151;
        state.wire151    = state.wire142 ^ state.wire151;
        state.wire151    = state.wire57 | state.wire151;
        state.wire142    = state.wire3 & ~state.wire19;
        state.wire142    = state.wire11 | state.wire142;
        // wire103 reduces to wire134 & wire19 by x ^ (x & ~y) = x & y, using wire134's incoming
        // value. wire134 itself is narrowed to wire134 & ~wire19 further down, so both halves of
        // wire134, split on wire19, are available. With wire134 = 0b0111 and wire19 = 0b0101,
        // wire103 is 0b0101 and the narrowed wire134 is 0b0010.
        state.wire103    = state.wire134 & ~state.wire19;
        state.wire103    = state.wire134 ^ state.wire103;
        state.wire126    = state.wire103 ^ state.wire126;
        state.wire126    = state.wire57 | state.wire126;
        state.wire107    = state.wire103 ^ state.wire107;
        state.wire107    = state.wire57 | state.wire107;
        state.wire95    = state.wire103 ^ state.wire95;
        state.wire95    = state.wire95 & ~state.wire57;
        state.wire95    = state.wire19 ^ state.wire95;
        state.wire95    = state.wire27 & ~state.wire95;
        state.wire161    = state.wire103 ^ state.wire161;
        state.wire103    = state.wire11 | state.wire19;
        state.wire151    = state.wire103 ^ state.wire151;
        state.wire151    = state.wire27 & ~state.wire151;
        state.wire103    = state.wire116 & ~state.wire19;
        state.wire103    = state.wire35 ^ state.wire103;
        state.wire103    = state.wire103 & state.wire11;
        state.wire103    = state.wire35 ^ state.wire103;
        state.wire103    = state.wire57 | state.wire103;
        state.wire136    = state.wire19 | state.wire91;
        state.wire134    = state.wire134 & ~state.wire19;
        state.wire134    = state.wire92 ^ state.wire134;
        state.wire75    = state.wire134 ^ state.wire75;
        state.wire75    = state.wire75 & ~state.wire57;
        state.wire75    = state.wire162 ^ state.wire75;
        state.wire162    = state.wire125 & ~state.wire19;
        state.wire162    = state.wire3 ^ state.wire162;
        state.wire162    = state.wire162 & state.wire11;
        state.wire162    = state.wire136 ^ state.wire162;
        state.wire126    = state.wire162 ^ state.wire126;
        // The incoming wire91 is read one last time here, through wire116, before the next line
        // overwrites it with the wire11-masked wire116 combined with wire115.
        state.wire116    = state.wire116 & ~state.wire19;
        state.wire116    = state.wire91 ^ state.wire116;
        state.wire91    = state.wire11 & ~state.wire116;
        state.wire91    = state.wire115 ^ state.wire91;
        state.wire103    = state.wire91 ^ state.wire103;
        state.wire151    = state.wire103 ^ state.wire151;
        // wire42 absorbs wire151. wire42 is not read before this point; with this value it is used
        // as a mask in the wire58 and wire26 networks.
        state.wire42    = state.wire151 ^ state.wire42;
        state.wire142    = state.wire116 ^ state.wire142;
        state.wire107    = state.wire142 ^ state.wire107;
        state.wire95    = state.wire107 ^ state.wire95;
        state.wire38    = state.wire95 ^ state.wire38;
        // wire163 is built from its own incoming value and the incoming wire125. It feeds wire159
        // here and is read once more, unchanged, when wire87 is formed for the wire44 update, so
        // wire163 must not be written in between.
        state.wire163    = state.wire19 | state.wire163;
        state.wire163    = state.wire125 ^ state.wire163;
        state.wire159    = state.wire163 ^ state.wire159;
        state.wire159    = state.wire159 & ~state.wire57;
        state.wire159    = state.wire161 ^ state.wire159;
        state.wire159    = state.wire27 & ~state.wire159;
        state.wire159    = state.wire126 ^ state.wire159;
        // wire24 absorbs wire159 and becomes the selector of the next network, combined with
        // wire2, wire135, wire149, wire32, the wire16/wire32 words and wire0. wire2 and wire149
        // are read with their updated values, so their earlier updates must stay above this point.
        state.wire24    = state.wire159 ^ state.wire24;
        state.wire159    = state.wire2 | state.wire24;
        state.wire93    = state.wire159 ^ state.wire93;
        state.wire158    = state.wire93 ^ state.wire158;
        state.wire158    = state.wire32 & ~state.wire158;
        state.wire159    = state.wire135 | state.wire159;
        state.wire159    = state.wire149 | state.wire159;
        state.wire89    = state.wire24 & state.wire89;
        state.wire89    = state.wire32 ^ state.wire89;
        state.wire126    = state.wire135 | state.wire24;
        state.wire161    = state.wire24 & state.wire120;
        // wire125 = wire2 ^ wire24 is the base for several terms: wire107 becomes wire2 ^ (wire125
        // & ~wire135), and wire142 becomes wire125 ^ wire135. wire116 gets the same value as the
        // intermediate wire125 & ~wire135, so the two start equal and change independently later.
        state.wire125    = state.wire2 ^ state.wire24;
        state.wire95    = state.wire149 | state.wire125;
        state.wire107    = state.wire125 & ~state.wire135;
        state.wire107    = state.wire2 ^ state.wire107;
        state.wire142    = state.wire125 ^ state.wire135;
        state.wire116    = state.wire125 & ~state.wire135;
        state.wire151    = state.wire24 & state.wire32;
        state.wire151    = state.wire0 | state.wire151;
        state.wire151    = state.wire89 ^ state.wire151;
        state.wire89    = state.wire2 & ~state.wire24;
        state.wire103    = state.wire89 & ~state.wire135;
        state.wire103    = state.wire103 & ~state.wire149;
        state.wire159    = state.wire89 ^ state.wire159;
        state.wire159    = state.wire32 & ~state.wire159;
        state.wire91    = state.wire89 | state.wire24;
        state.wire115    = state.wire91 ^ state.wire135;
        state.wire103    = state.wire115 ^ state.wire103;
        state.wire89    = state.wire89 & ~state.wire149;
        state.wire89    = state.wire93 ^ state.wire89;
        state.wire89    = state.wire32 & state.wire89;
        state.wire89    = state.wire103 ^ state.wire89;
        // wire103 = wire24 & wire2, and wire115 then reduces to wire103 & wire135 by x ^ (x & ~y)
        // = x & y. With wire24 = 0b1110, wire2 = 0b0111 and wire135 = 0b0011, wire103 is 0b0110
        // and wire115 is 0b0010.
        state.wire103    = state.wire24 & state.wire2;
        state.wire93    = state.wire103 & ~state.wire149;
        state.wire93    = state.wire107 ^ state.wire93;
        state.wire93    = state.wire32 & ~state.wire93;
        state.wire115    = state.wire103 & ~state.wire135;
        state.wire115    = state.wire103 ^ state.wire115;
        state.wire95    = state.wire115 ^ state.wire95;
        state.wire95    = state.wire32 & ~state.wire95;
        state.wire115    = state.wire115 & ~state.wire149;
        state.wire115    = state.wire126 ^ state.wire115;
        state.wire93    = state.wire115 ^ state.wire93;
        state.wire103    = state.wire149 | state.wire103;
        state.wire103    = state.wire142 ^ state.wire103;
        state.wire159    = state.wire103 ^ state.wire159;
        state.wire103    = state.wire164 ^ state.wire24;
        state.wire142    = state.wire24 & ~state.wire120;
        state.wire142    = state.wire150 ^ state.wire142;
        state.wire115    = state.wire24 & state.wire150;
        state.wire157    = state.wire115 ^ state.wire157;
        state.wire115    = state.wire24 & ~state.wire135;
        state.wire140    = state.wire24 ^ state.wire140;
        state.wire126    = state.wire149 & ~state.wire140;
        state.wire126    = state.wire107 ^ state.wire126;
        state.wire95    = state.wire126 ^ state.wire95;
        // wire126 reduces to wire164 | wire24, because wire24 & ~wire164 and wire164 share no
        // bits, and XOR of disjoint words equals OR. wire164 here still holds wire16 ^ wire32. The
        // same rule makes wire161 below equal wire32 | wire24. With wire164 = 0b0110 and wire24 =
        // 0b1100, wire126 is 0b1110.
        state.wire126    = state.wire24 & ~state.wire164;
        state.wire126    = state.wire164 ^ state.wire126;
        state.wire113    = state.wire24 & ~state.wire113;
        state.wire113    = state.wire120 ^ state.wire113;
        // wire107 is reset to wire24 & ~wire2 and then reused: wire162 becomes wire24 & wire2.
        // Later, by the XOR reductions above, wire162 is rebuilt as wire107 & wire135 and wire140
        // as wire135 & ~wire107.
        state.wire107    = state.wire24 & ~state.wire2;
        state.wire162    = state.wire24 & ~state.wire107;
        state.wire136    = state.wire135 | state.wire162;
        state.wire136    = state.wire125 ^ state.wire136;
        state.wire136    = state.wire136 & ~state.wire149;
        state.wire136    = state.wire140 ^ state.wire136;
        state.wire158    = state.wire136 ^ state.wire158;
        state.wire116    = state.wire162 ^ state.wire116;
        state.wire115    = state.wire162 ^ state.wire115;
        state.wire162    = state.wire107 & ~state.wire135;
        state.wire162    = state.wire107 ^ state.wire162;
        state.wire136    = state.wire32 & ~state.wire162;
        state.wire140    = state.wire135 | state.wire107;
        state.wire140    = state.wire107 ^ state.wire140;
        state.wire140    = state.wire149 & ~state.wire140;
        state.wire140    = state.wire125 ^ state.wire140;
        state.wire136    = state.wire140 ^ state.wire136;
        state.wire140    = state.wire149 | state.wire107;
        state.wire140    = state.wire115 ^ state.wire140;
        state.wire140    = state.wire32 & state.wire140;
        state.wire140    = state.wire162 ^ state.wire140;
        state.wire107    = state.wire135 | state.wire107;
        state.wire107    = state.wire91 ^ state.wire107;
        state.wire107    = state.wire149 | state.wire107;
        state.wire107    = state.wire116 ^ state.wire107;
        state.wire107    = state.wire107 ^ state.wire32;
        // wire91 and wire116 are both t | wire0, with t = wire79 ^ (wire24 & ~wire76), XORed with
        // wire113 and wire76 respectively. t is kept in wire116 until both ORs are taken, so the
        // wire91 steps must come first.
        state.wire116    = state.wire24 & ~state.wire76;
        state.wire116    = state.wire79 ^ state.wire116;
        state.wire91    = state.wire0 | state.wire116;
        state.wire91    = state.wire113 ^ state.wire91;
        state.wire116    = state.wire0 | state.wire116;
        state.wire116    = state.wire76 ^ state.wire116;
        state.wire113    = state.wire24 & ~state.wire32;
        state.wire113    = state.wire120 ^ state.wire113;
        state.wire113    = state.wire0 | state.wire113;
        state.wire113    = state.wire142 ^ state.wire113;
        state.wire79    = state.wire24 & ~state.wire79;
        state.wire79    = state.wire164 ^ state.wire79;
        state.wire79    = state.wire0 | state.wire79;
        state.wire79    = state.wire161 ^ state.wire79;
        state.wire161    = state.wire24 & ~state.wire32;
        state.wire161    = state.wire32 ^ state.wire161;
        state.wire164    = state.wire161 & ~state.wire0;
        state.wire164    = state.wire24 ^ state.wire164;
        state.wire161    = state.wire0 | state.wire161;
        state.wire76    = state.wire24 & state.wire76;
        state.wire76    = state.wire32 ^ state.wire76;
        state.wire161    = state.wire76 ^ state.wire161;
        state.wire142    = state.wire0 | state.wire76;
        state.wire142    = state.wire103 ^ state.wire142;
        state.wire120    = state.wire24 & ~state.wire32;
        state.wire120    = state.wire0 | state.wire120;
        state.wire120    = state.wire126 ^ state.wire120;
        state.wire150    = state.wire24 & state.wire150;
        state.wire150    = state.wire16 ^ state.wire150;
        state.wire150    = state.wire0 & state.wire150;
        state.wire150    = state.wire103 ^ state.wire150;
        // The incoming wire87 is read once here, together with the wire163 held since the wire19
        // network, before wire87 is reused as scratch. The result, masked by wire57 and wire27 and
        // mixed with wire108 and wire75, is folded into wire44.
        state.wire87    = state.wire163 ^ state.wire87;
        state.wire87    = state.wire57 | state.wire87;
        state.wire87    = state.wire108 ^ state.wire87;
        state.wire87    = state.wire87 & state.wire27;
        state.wire87    = state.wire75 ^ state.wire87;
        // wire44 is paired with wire6, wire28 and wire36, and several words come out equal. The
        // wire87 here and the later wire87 are both wire44 & ~wire6, and wire115 = wire6 &
        // ~(wire44 & wire6) equals the starting wire75, wire6 & ~wire44. With wire44 = 0b1100 and
        // wire6 = 0b1010, these give 0b0100, 0b0010 and wire44 & wire6 = 0b1000.
        state.wire44    = state.wire87 ^ state.wire44;
        state.wire87    = state.wire44 & ~state.wire6;
        state.wire75    = state.wire6 & ~state.wire44;
        state.wire108    = state.wire75 & ~state.wire28;
        state.wire108    = state.wire75 ^ state.wire108;
        state.wire108    = state.wire108 & ~state.wire36;
        state.wire75    = state.wire75 & ~state.wire28;
        state.wire75    = state.wire87 ^ state.wire75;
        state.wire163    = state.wire75 & ~state.wire36;
        state.wire75    = state.wire75 & ~state.wire36;
        state.wire103    = state.wire44 ^ state.wire6;
        state.wire126    = state.wire103 & ~state.wire28;
        state.wire162    = state.wire44 & state.wire6;
        state.wire115    = state.wire6 & ~state.wire162;
        state.wire71    = state.wire115 ^ state.wire71;
        state.wire125    = state.wire28 | state.wire115;
        state.wire125    = state.wire87 ^ state.wire125;
        state.wire125    = state.wire125 ^ state.wire36;
        state.wire111    = state.wire115 ^ state.wire111;
        state.wire134    = state.wire111 & ~state.wire36;
        state.wire75    = state.wire111 ^ state.wire75;
        state.wire13    = state.wire162 ^ state.wire13;
        state.wire160    = state.wire13 ^ state.wire160;
        state.wire92    = state.wire162 & ~state.wire28;
        state.wire92    = state.wire92 & ~state.wire36;
        state.wire92    = state.wire115 ^ state.wire92;
        state.wire115    = state.wire28 | state.wire162;
        state.wire67    = state.wire6 | state.wire44;
        state.wire114    = state.wire67 & ~state.wire28;
        // wire123 reduces to wire28 & ~wire67, with wire67 = wire6 | wire44, before wire36 is
        // XORed in. It is read once more, unchanged, when wire72 is formed in the wire60 network.
        state.wire123    = state.wire28 | state.wire67;
        state.wire123    = state.wire67 ^ state.wire123;
        state.wire123    = state.wire123 ^ state.wire36;
        state.wire59    = state.wire28 | state.wire67;
        state.wire59    = state.wire87 ^ state.wire59;
        // The wire6 | wire36 value stored in wire72 after the wire36 update finally meets wire59,
        // which carries wire87 ^ (wire28 | wire67).
        state.wire72    = state.wire59 ^ state.wire72;
        state.wire59    = state.wire67 & ~state.wire28;
        state.wire59    = state.wire162 ^ state.wire59;
        state.wire59    = state.wire59 & ~state.wire36;
        state.wire87    = state.wire67 & ~state.wire6;
        state.wire163    = state.wire87 ^ state.wire163;
        state.wire126    = state.wire87 ^ state.wire126;
        state.wire128    = state.wire126 ^ state.wire128;
        state.wire126    = state.wire36 & ~state.wire126;
        state.wire126    = state.wire111 ^ state.wire126;
        state.wire111    = state.wire28 | state.wire87;
        state.wire111    = state.wire162 ^ state.wire111;
        state.wire134    = state.wire111 ^ state.wire134;
        state.wire114    = state.wire87 ^ state.wire114;
        state.wire114    = state.wire36 | state.wire114;
        state.wire114    = state.wire13 ^ state.wire114;
        state.wire67    = state.wire28 | state.wire67;
        state.wire67    = state.wire103 ^ state.wire67;
        state.wire59    = state.wire67 ^ state.wire59;
        // wire48 still holds its value from the wire59 chain near the top. It is combined with the
        // incoming wire78 and wire69, which are overwritten shortly after. The result, ORed with
        // wire86's incoming value, gives the word folded into wire1.
        state.wire48    = state.wire78 & state.wire48;
        state.wire48    = state.wire69 ^ state.wire48;
        state.wire86    = state.wire48 | state.wire86;
        state.wire86    = state.wire131 ^ state.wire86;
        // wire1 absorbs wire86. Four later single steps each combine wire1 with a word's incoming
        // value and fold the result into another word: wire65 into wire60, wire127 into wire10,
        // wire137 into wire8 and wire64 into wire58. Their reads of wire97, wire80, wire152 and
        // wire145 come before those words are reused as scratch, so the steps cannot move down.
        state.wire1    = state.wire86 ^ state.wire1;
        state.wire86    = state.wire17 & state.wire1;
        state.wire131    = state.wire17 & ~state.wire86;
        state.wire131    = state.wire25 | state.wire131;
        state.wire131    = state.wire33 & state.wire131;
        state.wire73    = state.wire86 ^ state.wire73;
        state.wire73    = state.wire33 & ~state.wire73;
        state.wire133    = state.wire73 ^ state.wire133;
        state.wire133    = state.wire63 | state.wire133;
        // wire86 is still wire17 & wire1 here, and wire73 reduces to wire86 & wire25 by x ^ (x &
        // ~y) = x & y. wire33 then splits it into wire86 = wire33 & wire73 and wire73 = wire33 &
        // ~wire73. The first of those must read wire73 before the second overwrites it.
        state.wire73    = state.wire86 & ~state.wire25;
        state.wire73    = state.wire86 ^ state.wire73;
        state.wire86    = state.wire33 & state.wire73;
        state.wire73    = state.wire33 & ~state.wire73;
        // wire48 is reused as scratch for wire1 ^ wire17. wire69 and wire78 read it as wire25 |
        // wire48, and wire78 reduces to wire25 & ~wire48 by the (a | b) ^ b rule. With wire1 ^
        // wire17 = 0b0110 and wire25 = 0b0011, wire69 is 0b0111, and wire78 is 0b0001 before
        // masking.
        state.wire48    = state.wire1 ^ state.wire17;
        state.wire69    = state.wire25 | state.wire48;
        state.wire78    = state.wire25 | state.wire48;
        state.wire78    = state.wire48 ^ state.wire78;
        state.wire78    = state.wire33 & ~state.wire78;
        state.wire67    = state.wire48 & ~state.wire25;
        state.wire67    = state.wire48 ^ state.wire67;
        state.wire86    = state.wire67 ^ state.wire86;
        state.wire131    = state.wire67 ^ state.wire131;
        state.wire85    = state.wire48 ^ state.wire85;
        state.wire78    = state.wire85 ^ state.wire78;
        state.wire78    = state.wire9 | state.wire78;
        state.wire78    = state.wire131 ^ state.wire78;
        state.wire78    = state.wire63 | state.wire78;
        state.wire131    = state.wire33 & state.wire85;
        state.wire85    = state.wire85 & ~state.wire33;
        state.wire48    = state.wire25 | state.wire48;
        state.wire48    = state.wire1 ^ state.wire48;
        state.wire67    = state.wire1 & ~state.wire17;
        state.wire67    = state.wire67 ^ state.wire25;
        state.wire85    = state.wire67 ^ state.wire85;
        state.wire103    = state.wire25 | state.wire1;
        state.wire103    = state.wire33 & ~state.wire103;
        state.wire103    = state.wire48 ^ state.wire103;
        state.wire103    = state.wire103 & ~state.wire9;
        state.wire48    = state.wire1 | state.wire17;
        state.wire13    = state.wire33 & state.wire48;
        state.wire13    = state.wire67 ^ state.wire13;
        state.wire103    = state.wire13 ^ state.wire103;
        state.wire48    = state.wire48 & ~state.wire17;
        state.wire131    = state.wire48 ^ state.wire131;
        state.wire131    = state.wire9 | state.wire131;
        state.wire131    = state.wire86 ^ state.wire131;
        state.wire131    = state.wire63 & state.wire131;
        state.wire65    = state.wire1 | state.wire65;
        state.wire65    = state.wire97 ^ state.wire65;
        // wire60 absorbs wire65 and selects among the wire44-derived words (wire128, wire71,
        // wire94, wire115, wire92, wire59, wire72 and wire160), with wire22 and wire52 as further
        // masks. The results are folded into wire3, wire23 and wire5. wire115 also takes wire17,
        // for the later wire134 and wire89 steps.
        state.wire60    = state.wire65 ^ state.wire60;
        state.wire65    = state.wire38 | state.wire60;
        state.wire128    = state.wire60 & ~state.wire128;
        state.wire128    = state.wire75 ^ state.wire128;
        state.wire71    = state.wire60 & state.wire71;
        state.wire71    = state.wire108 ^ state.wire71;
        state.wire71    = state.wire71 | state.wire52;
        state.wire108    = state.wire60 & ~state.wire22;
        state.wire75    = state.wire22 | state.wire108;
        state.wire94    = state.wire60 & ~state.wire94;
        state.wire94    = state.wire134 ^ state.wire94;
        state.wire115    = state.wire60 & ~state.wire115;
        state.wire115    = state.wire163 ^ state.wire115;
        state.wire115    = state.wire52 | state.wire115;
        state.wire163    = state.wire22 | state.wire60;
        state.wire92    = state.wire60 & state.wire92;
        state.wire92    = state.wire125 ^ state.wire92;
        state.wire71    = state.wire92 ^ state.wire71;
        // wire3 absorbs wire71. wire3 was read many times above with its incoming value, from the
        // wire57 network through the wire19 network. Only the two reads after the final wire57
        // update see this new value.
        state.wire3    = state.wire71 ^ state.wire3;
        state.wire59    = state.wire60 & ~state.wire59;
        state.wire59    = state.wire126 ^ state.wire59;
        state.wire115    = state.wire59 ^ state.wire115;
        state.wire115    = state.wire115 ^ state.wire17;
        state.wire59    = state.wire60 & state.wire22;
        state.wire126    = state.wire22 & ~state.wire60;
        state.wire71    = state.wire38 & ~state.wire126;
        state.wire92    = state.wire22 & ~state.wire126;
        state.wire72    = state.wire60 & state.wire72;
        state.wire72    = state.wire123 ^ state.wire72;
        state.wire72    = state.wire52 | state.wire72;
        state.wire72    = state.wire94 ^ state.wire72;
        state.wire23    = state.wire72 ^ state.wire23;
        state.wire160    = state.wire60 & state.wire160;
        state.wire160    = state.wire114 ^ state.wire160;
        state.wire160    = state.wire160 & ~state.wire52;
        state.wire160    = state.wire128 ^ state.wire160;
        // wire5 absorbs wire160. Its incoming value was read in the wire37/wire21 network; from
        // here on, the updated word is read with wire27, wire84, wire37 and wire21.
        state.wire5    = state.wire160 ^ state.wire5;
        state.wire160    = state.wire60 ^ state.wire22;
        state.wire127    = state.wire1 | state.wire127;
        state.wire127    = state.wire80 ^ state.wire127;
        state.wire10    = state.wire127 ^ state.wire10;
        state.wire127    = state.wire1 & ~state.wire25;
        state.wire127    = state.wire17 ^ state.wire127;
        state.wire73    = state.wire127 ^ state.wire73;
        state.wire127    = state.wire25 | state.wire1;
        state.wire127    = state.wire1 ^ state.wire127;
        state.wire80    = state.wire33 & ~state.wire127;
        state.wire80    = state.wire69 ^ state.wire80;
        state.wire80    = state.wire9 | state.wire80;
        state.wire137    = state.wire1 | state.wire137;
        state.wire137    = state.wire152 ^ state.wire137;
        // wire8 absorbs wire137 and, with wire62 as a second mask, gates the wire32/wire24 results
        // kept in wire151, wire157, wire76, wire120, wire161, wire164 and wire110. The
        // combinations are folded into wire41, wire27, wire31 and wire84. wire27 and wire31 must
        // wait until wire164 has been rebuilt from wire8.
        state.wire8    = state.wire137 ^ state.wire8;
        state.wire151    = state.wire8 & state.wire151;
        state.wire151    = state.wire116 ^ state.wire151;
        state.wire151    = state.wire62 & state.wire151;
        state.wire157    = state.wire8 & state.wire157;
        state.wire157    = state.wire79 ^ state.wire157;
        state.wire157    = state.wire157 | state.wire62;
        state.wire76    = state.wire8 & state.wire76;
        state.wire76    = state.wire139 ^ state.wire76;
        state.wire76    = state.wire62 | state.wire76;
        state.wire120    = state.wire8 & state.wire120;
        state.wire120    = state.wire91 ^ state.wire120;
        state.wire120    = state.wire120 & ~state.wire62;
        state.wire161    = state.wire8 & state.wire161;
        state.wire161    = state.wire113 ^ state.wire161;
        state.wire76    = state.wire161 ^ state.wire76;
        state.wire41    = state.wire76 ^ state.wire41;
        state.wire164    = state.wire8 & ~state.wire164;
        state.wire164    = state.wire142 ^ state.wire164;
        state.wire157    = state.wire164 ^ state.wire157;
        state.wire27    = state.wire157 ^ state.wire27;
        state.wire157    = state.wire5 & ~state.wire27;
        state.wire157    = state.wire5 ^ state.wire157;
        state.wire142    = state.wire27 | state.wire5;
        state.wire76    = state.wire5 ^ state.wire27;
        state.wire161    = state.wire5 & ~state.wire27;
        state.wire151    = state.wire164 ^ state.wire151;
        state.wire31    = state.wire151 ^ state.wire31;
        state.wire110    = state.wire8 & state.wire110;
        state.wire110    = state.wire150 ^ state.wire110;
        state.wire120    = state.wire110 ^ state.wire120;
        // wire84 absorbs wire120. The earlier reads of wire84, in the wire21 network, saw its
        // incoming value; the new value masks the wire21/wire37/wire5 network near the end.
        state.wire84    = state.wire120 ^ state.wire84;
        state.wire120    = state.wire5 | state.wire84;
        state.wire110    = state.wire5 & ~state.wire84;
        // wire64 is combined with wire1 and the incoming wire145, then folded into wire58, which
        // is paired with wire34 and wire42. wire164 and wire113 both end as wire58 | wire34, and
        // wire139 reduces to wire58 & wire34. With wire58 = 0b1100 and wire34 = 0b1010, wire91 =
        // wire58 & ~wire34 is 0b0100 and wire139 is 0b1000.
        state.wire64    = state.wire64 & ~state.wire1;
        state.wire64    = state.wire145 ^ state.wire64;
        state.wire58    = state.wire64 ^ state.wire58;
        state.wire64    = state.wire42 & state.wire58;
        state.wire145    = state.wire34 ^ state.wire58;
        state.wire150    = state.wire42 & state.wire145;
        state.wire151    = state.wire34 & ~state.wire58;
        state.wire164    = state.wire58 | state.wire151;
        state.wire113    = state.wire34 | state.wire58;
        state.wire91    = state.wire58 & ~state.wire34;
        state.wire139    = state.wire58 & ~state.wire91;
        state.wire79    = state.wire50 & ~state.wire91;
        state.wire116    = state.wire1 & ~state.wire25;
        state.wire137    = state.wire116 & ~state.wire33;
        state.wire137    = state.wire9 | state.wire137;
        state.wire137    = state.wire85 ^ state.wire137;
        state.wire133    = state.wire137 ^ state.wire133;
        // wire40 absorbs wire133 and selects three results from the wire24 network: wire140 goes
        // into wire15, wire95 into wire37 and wire93 into wire19. Each of these is the second XOR
        // update of that word.
        state.wire40    = state.wire133 ^ state.wire40;
        state.wire140    = state.wire40 & ~state.wire140;
        state.wire140    = state.wire136 ^ state.wire140;
        state.wire15    = state.wire140 ^ state.wire15;
        state.wire140    = state.wire15 & ~state.wire23;
        state.wire136    = state.wire31 | state.wire15;
        state.wire133    = state.wire15 & state.wire23;
        state.wire89    = state.wire40 & ~state.wire89;
        state.wire89    = state.wire158 ^ state.wire89;
        state.wire89    = state.wire89 ^ state.wire1;
        state.wire158    = state.wire89 & state.wire115;
        state.wire95    = state.wire40 & ~state.wire95;
        state.wire95    = state.wire107 ^ state.wire95;
        // Second XOR update of wire37. The wire21 network below reads only this new value.
        state.wire37    = state.wire95 ^ state.wire37;
        state.wire95    = state.wire37 & ~state.wire5;
        state.wire107    = state.wire5 | state.wire37;
        state.wire93    = state.wire40 & state.wire93;
        state.wire93    = state.wire159 ^ state.wire93;
        state.wire19    = state.wire93 ^ state.wire19;
        state.wire93    = state.wire19 & ~state.wire27;
        state.wire159    = state.wire27 | state.wire19;
        state.wire116    = state.wire33 & state.wire116;
        state.wire116    = state.wire127 ^ state.wire116;
        state.wire116    = state.wire9 | state.wire116;
        state.wire116    = state.wire73 ^ state.wire116;
        state.wire131    = state.wire116 ^ state.wire131;
        // wire26 absorbs wire131. Its incoming value was read only at the very start, in wire26 &
        // wire34. From here it drives the last large network, with wire34, wire58, wire42, wire50,
        // wire4, wire135, wire2 and wire105. That network's results are folded into wire7, wire21,
        // wire57, wire47, wire134 and wire39.
        state.wire26    = state.wire131 ^ state.wire26;
        state.wire131    = state.wire26 & ~state.wire113;
        state.wire131    = state.wire42 & state.wire131;
        state.wire73    = state.wire26 & ~state.wire58;
        state.wire73    = state.wire42 | state.wire73;
        state.wire113    = state.wire113 ^ state.wire26;
        state.wire131    = state.wire113 ^ state.wire131;
        state.wire127    = state.wire26 & state.wire34;
        state.wire127    = state.wire58 ^ state.wire127;
        state.wire127    = state.wire42 & state.wire127;
        state.wire137    = state.wire26 & ~state.wire91;
        state.wire137    = state.wire151 ^ state.wire137;
        state.wire85    = state.wire42 & state.wire137;
        state.wire85    = state.wire139 ^ state.wire85;
        state.wire152    = state.wire26 & state.wire164;
        state.wire152    = state.wire34 ^ state.wire152;
        state.wire64    = state.wire152 ^ state.wire64;
        state.wire64    = state.wire50 & state.wire64;
        state.wire152    = state.wire135 | state.wire26;
        state.wire69    = state.wire2 | state.wire152;
        state.wire152    = state.wire2 | state.wire152;
        state.wire152    = state.wire26 ^ state.wire152;
        state.wire128    = state.wire26 & ~state.wire34;
        state.wire128    = state.wire145 ^ state.wire128;
        state.wire114    = state.wire42 & state.wire128;
        state.wire128    = state.wire128 & ~state.wire42;
        state.wire72    = state.wire26 & ~state.wire139;
        state.wire72    = state.wire58 ^ state.wire72;
        state.wire94    = state.wire26 & state.wire135;
        state.wire123    = state.wire94 & ~state.wire34;
        state.wire123    = state.wire118 ^ state.wire123;
        state.wire123    = state.wire123 & ~state.wire105;
        state.wire125    = state.wire94 & ~state.wire2;
        state.wire134    = state.wire94 ^ state.wire2;
        state.wire134    = state.wire134 | state.wire34;
        state.wire134    = state.wire94 ^ state.wire134;
        state.wire134    = state.wire105 | state.wire134;
        // wire97 reduces to wire91 | wire26, because wire26 & ~wire91 and wire91 share no bits;
        // wire91 is still wire58 & ~wire34. With wire91 = 0b0100 and wire26 = 0b0011, wire97 is
        // 0b0111 before the wire42 mask and the wire137 term. It is then folded into wire79 and
        // reused for wire135 ^ wire26.
        state.wire97    = state.wire26 & ~state.wire91;
        state.wire97    = state.wire91 ^ state.wire97;
        state.wire97    = state.wire97 & ~state.wire42;
        state.wire97    = state.wire137 ^ state.wire97;
        state.wire79    = state.wire97 ^ state.wire79;
        state.wire97    = state.wire135 ^ state.wire26;
        state.wire69    = state.wire97 ^ state.wire69;
        // wire69 now holds wire97 ^ (wire2 | wire135 | wire26) and is split on wire34. wire137
        // reads it unmasked before wire69 itself is narrowed to wire34 & ~wire69.
        state.wire137    = state.wire34 & state.wire69;
        state.wire137    = state.wire105 | state.wire137;
        state.wire69    = state.wire34 & ~state.wire69;
        state.wire86    = state.wire2 | state.wire97;
        state.wire48    = state.wire86 | state.wire34;
        state.wire48    = state.wire152 ^ state.wire48;
        state.wire134    = state.wire48 ^ state.wire134;
        state.wire134    = state.wire10 & state.wire134;
        state.wire86    = state.wire86 & ~state.wire34;
        state.wire48    = state.wire26 & ~state.wire135;
        state.wire96    = state.wire48 ^ state.wire96;
        state.wire96    = state.wire96 & ~state.wire105;
        state.wire152    = state.wire48 ^ state.wire2;
        state.wire48    = state.wire26 & ~state.wire48;
        state.wire48    = state.wire2 | state.wire48;
        state.wire48    = state.wire94 ^ state.wire48;
        state.wire48    = state.wire34 & ~state.wire48;
        state.wire48    = state.wire97 ^ state.wire48;
        // wire13 reduces to wire91 & ~wire26, because x ^ (x & y) = x & ~y. With wire91 = 0b0100,
        // it is 0b0000 when wire26 = 0b0110 and 0b0100 when wire26 = 0b0011.
        state.wire13    = state.wire26 & state.wire91;
        state.wire13    = state.wire91 ^ state.wire13;
        state.wire13    = state.wire42 & ~state.wire13;
        state.wire13    = state.wire113 ^ state.wire13;
        state.wire64    = state.wire13 ^ state.wire64;
        state.wire13    = state.wire26 & ~state.wire34;
        state.wire13    = state.wire58 ^ state.wire13;
        state.wire128    = state.wire13 ^ state.wire128;
        state.wire128    = state.wire50 & ~state.wire128;
        state.wire113    = state.wire42 & ~state.wire13;
        state.wire113    = state.wire72 ^ state.wire113;
        state.wire113    = state.wire50 & state.wire113;
        // wire72 reduces to wire145 | wire26 by the disjoint-XOR rule, where wire145 is still
        // wire34 ^ wire58. wire150 then XORs in the earlier wire42 & wire145 term.
        state.wire72    = state.wire26 & ~state.wire145;
        state.wire72    = state.wire145 ^ state.wire72;
        state.wire150    = state.wire72 ^ state.wire150;
        state.wire150    = state.wire50 & ~state.wire150;
        state.wire150    = state.wire85 ^ state.wire150;
        state.wire150    = state.wire4 | state.wire150;
        state.wire72    = state.wire42 & ~state.wire72;
        state.wire85    = state.wire26 & ~state.wire151;
        state.wire85    = state.wire145 ^ state.wire85;
        state.wire85    = state.wire42 | state.wire85;
        state.wire85    = state.wire13 ^ state.wire85;
        state.wire113    = state.wire85 ^ state.wire113;
        state.wire150    = state.wire113 ^ state.wire150;
        // Second XOR update of wire7, from the wire113 and wire150 results masked by wire50 and
        // wire4. Only the AND right after, with wire136 (still wire31 | wire15), reads the new
        // value.
        state.wire7    = state.wire150 ^ state.wire7;
        state.wire136    = state.wire7 & state.wire136;
        state.wire150    = state.wire26 & ~state.wire34;
        state.wire150    = state.wire139 ^ state.wire150;
        state.wire139    = state.wire42 & ~state.wire150;
        state.wire139    = state.wire150 ^ state.wire139;
        state.wire150    = state.wire26 & state.wire58;
        state.wire150    = state.wire145 ^ state.wire150;
        state.wire145    = state.wire42 & state.wire150;
        state.wire145    = state.wire34 ^ state.wire145;
        state.wire145    = state.wire50 & state.wire145;
        state.wire145    = state.wire127 ^ state.wire145;
        state.wire145    = state.wire4 | state.wire145;
        state.wire73    = state.wire150 ^ state.wire73;
        state.wire128    = state.wire73 ^ state.wire128;
        state.wire145    = state.wire128 ^ state.wire145;
        // wire21 absorbs wire145 and is then combined with the updated wire37 and wire5 under the
        // wire84 mask. wire128 reduces to wire37 & wire21, since wire37 & ~(wire37 & ~wire21)
        // keeps the shared bits. With wire37 = 0b1100 and wire21 = 0b1010, wire145 = wire37 &
        // ~wire21 is 0b0100 and wire128 is 0b1000.
        state.wire21    = state.wire145 ^ state.wire21;
        state.wire145    = state.wire37 & ~state.wire21;
        state.wire128    = state.wire37 & ~state.wire145;
        state.wire107    = state.wire145 ^ state.wire107;
        state.wire107    = state.wire107 & ~state.wire84;
        state.wire107    = state.wire21 ^ state.wire107;
        state.wire73    = state.wire5 | state.wire145;
        state.wire73    = state.wire37 ^ state.wire73;
        state.wire73    = state.wire84 | state.wire73;
        state.wire150    = state.wire5 | state.wire145;
        state.wire127    = state.wire145 & ~state.wire5;
        state.wire113    = state.wire21 & ~state.wire37;
        state.wire85    = state.wire5 | state.wire113;
        state.wire13    = state.wire5 | state.wire113;
        state.wire13    = state.wire128 ^ state.wire13;
        state.wire128    = state.wire37 | state.wire113;
        state.wire85    = state.wire128 ^ state.wire85;
        state.wire85    = state.wire84 | state.wire85;
        state.wire128    = state.wire128 & ~state.wire5;
        state.wire128    = state.wire21 ^ state.wire128;
        state.wire85    = state.wire128 ^ state.wire85;
        state.wire113    = state.wire113 & ~state.wire5;
        state.wire113    = state.wire145 ^ state.wire113;
        state.wire110    = state.wire113 ^ state.wire110;
        state.wire113    = state.wire37 | state.wire21;
        state.wire95    = state.wire113 ^ state.wire95;
        state.wire113    = state.wire84 & ~state.wire95;
        state.wire113    = state.wire21 ^ state.wire113;
        state.wire73    = state.wire95 ^ state.wire73;
        state.wire95    = state.wire21 ^ state.wire5;
        state.wire145    = state.wire95 | state.wire84;
        state.wire145    = state.wire127 ^ state.wire145;
        state.wire95    = state.wire95 | state.wire84;
        state.wire95    = state.wire13 ^ state.wire95;
        state.wire13    = state.wire21 ^ state.wire37;
        state.wire150    = state.wire13 ^ state.wire150;
        state.wire120    = state.wire150 ^ state.wire120;
        // wire164 still holds wire58 | wire34 from the wire58 step, so wire26 & wire164 picks the
        // wire26 bits inside that union. Combined with wire72 and with the wire50, wire131, wire4
        // and wire79 terms, it gives the value folded into wire57.
        state.wire150    = state.wire26 & state.wire164;
        state.wire72    = state.wire150 ^ state.wire72;
        state.wire72    = state.wire50 & state.wire72;
        state.wire72    = state.wire131 ^ state.wire72;
        state.wire72    = state.wire72 & ~state.wire4;
        state.wire72    = state.wire79 ^ state.wire72;
        // Second XOR update of wire57. Its earlier value steered the wire41/wire33/wire3 network
        // and the wire19 masks; the updated wire57 is combined only with wire41 and wire3 in the
        // lines right after it.
        state.wire57    = state.wire72 ^ state.wire57;
        state.wire72    = state.wire57 & ~state.wire41;
        state.wire79    = state.wire57 & ~state.wire41;
        state.wire131    = state.wire57 & state.wire41;
        state.wire150    = state.wire57 & state.wire41;
        state.wire13    = state.wire57 & state.wire3;
        state.wire127    = state.wire41 ^ state.wire57;
        state.wire127    = state.wire3 & state.wire127;
        state.wire128    = state.wire57 & state.wire41;
        // wire164 is narrowed once more with wire26 and XORed with wire151, which is still wire34
        // & ~wire58, to build the last term folded into wire47. wire47 is written only by this
        // XOR.
        state.wire164    = state.wire26 & state.wire164;
        state.wire164    = state.wire151 ^ state.wire164;
        state.wire114    = state.wire164 ^ state.wire114;
        state.wire114    = state.wire50 & ~state.wire114;
        state.wire114    = state.wire139 ^ state.wire114;
        state.wire114    = state.wire114 & ~state.wire4;
        state.wire114    = state.wire64 ^ state.wire114;
        state.wire47    = state.wire114 ^ state.wire47;

        // The final block starts from wire114 = wire135 & ~wire26 and wire64 = wire114 | wire26,
        // which equals wire135 | wire26. With wire135 = 0b0110 and wire26 = 0b0011, wire114 is
        // 0b0100 and wire64 is 0b0111. Both feed the chain into wire134, and wire114 also feeds
        // the chain into wire39.
        state.wire114    = state.wire135 & ~state.wire26;
        state.wire64    = state.wire114 | state.wire26;
        state.wire139    = state.wire64 & ~state.wire2;
        state.wire139    = state.wire135 ^ state.wire139;
        state.wire86    = state.wire139 ^ state.wire86;
        state.wire137    = state.wire86 ^ state.wire137;
        state.wire134    = state.wire137 ^ state.wire134;
        // wire134 has accumulated wire137, which itself absorbed wire86 and wire139, and now takes
        // wire25 as well. wire25 is only read here, not changed.
        state.wire134    = state.wire134 ^ state.wire25;
        state.wire137    = state.wire115 | state.wire134;
        state.wire86    = state.wire134 & ~state.wire115;
        state.wire164    = state.wire115 | state.wire134;
        state.wire151    = state.wire134 & ~state.wire115;
        state.wire69    = state.wire139 ^ state.wire69;
        state.wire64    = state.wire64 & ~state.wire2;
        state.wire64    = state.wire64 & ~state.wire34;
        state.wire64    = state.wire125 ^ state.wire64;
        state.wire64    = state.wire10 & ~state.wire64;
        state.wire141    = state.wire114 ^ state.wire141;
        state.wire141    = state.wire141 | state.wire34;
        state.wire141    = state.wire2 ^ state.wire141;
        state.wire141    = state.wire105 | state.wire141;
        // wire125 is rebuilt three times from wire2, wire114 and wire34. First, wire135 ^ (wire2 |
        // wire114) feeds wire91. Then its wire34-cleared form, XORed with wire97, goes into
        // wire141. Finally, wire114 & wire2 (by x ^ (x & ~y) = x & y), combined with wire118 and
        // wire123, gives the value that is joined with wire91 and folded into wire39.
        state.wire125    = state.wire2 | state.wire114;
        state.wire125    = state.wire135 ^ state.wire125;
        state.wire91    = state.wire34 & state.wire125;
        state.wire91    = state.wire152 ^ state.wire91;
        state.wire91    = state.wire91 & ~state.wire105;
        state.wire91    = state.wire48 ^ state.wire91;
        state.wire125    = state.wire125 & ~state.wire34;
        state.wire125    = state.wire97 ^ state.wire125;
        state.wire141    = state.wire125 ^ state.wire141;
        state.wire125    = state.wire114 & ~state.wire2;
        state.wire125    = state.wire114 ^ state.wire125;
        state.wire125    = state.wire34 & state.wire125;
        state.wire125    = state.wire118 ^ state.wire125;
        state.wire123    = state.wire125 ^ state.wire123;
        state.wire123    = state.wire10 & ~state.wire123;
        state.wire123    = state.wire91 ^ state.wire123;
        // Last XOR update of the method: wire39 absorbs wire123. Every earlier read of wire39, in
        // the wire15 network, used its incoming value.
        state.wire39    = state.wire123 ^ state.wire39;
        // The closing words split the new wire39 against the updated wire31. wire123 and wire125
        // are both wire39 & ~wire31, wire118 and wire48 are both wire39 & wire31, and wire91 is
        // their XOR. With wire39 = 0b1100 and wire31 = 0b1010, these are 0b0100, 0b1000 and
        // 0b0110.
        state.wire123    = state.wire39 & ~state.wire31;
        state.wire91    = state.wire31 ^ state.wire39;
        state.wire125    = state.wire39 & ~state.wire31;
        state.wire118    = state.wire39 & state.wire31;
        state.wire48    = state.wire39 & state.wire31;
        // wire67 ends as wire97 ^ (wire2 | wire114), with wire97 still wire135 ^ wire26.
        state.wire67    = state.wire2 | state.wire114;
        state.wire67    = state.wire97 ^ state.wire67;
    }
}
