/*
 * Applies one fixed, branch-free boolean circuit to the bit-slice words held in a CipherState, as
 * an implementation of Permutation. The constructor keeps a reference to the state object, and
 * each permute call reads and overwrites that object's slice fields in place, so later calls and
 * any other holder of the same CipherState see the results. Only bitwise AND, OR, XOR and AND-NOT
 * appear, with no shifts or arithmetic, so each bit position of the words is computed
 * independently of every other. The byte arrays passed to permute are ignored; all input and
 * output travels through the shared state.
 */
package unnamed;

/**
 * Has no data of its own apart from the state reference, so two instances built on one CipherState
 * operate on the very same words.
 */
final class BitsliceTransform
    implements Permutation
{
    /**
     * The slice fields that permute reads and writes live in this object. Its only assignment is
     * in the constructor, and no lock guards it, so callers that share one CipherState must not
     * run permute calls that overlap.
     */
    private CipherState state;

    BitsliceTransform(CipherState state)
    {
        // The object is kept by reference, not copied, so changes made to its fields elsewhere are
        // seen by the next permute. No null check is made; a null state fails with
        // NullPointerException at the first field access in permute.
        this.state = state;
    }

    /**
     * Returns nothing and signals no failure; the result is the new contents of the state's slice
     * fields. Because neither array is dereferenced, null or empty buffers of any length are
     * accepted. The steps must run in the written order: many lines read a field that a later line
     * overwrites, so moving a line changes which value it sees.
     */
    @Override
    public final void permute(final byte[] input, final byte[] output)
    {
        // Fixed boolean circuit over the bit-slice words of the shared state;
        // the two buffers are neither read nor written here.

        state.slice160 = state.slice120 ^ state.slice160;
        // Uses slice160 as updated just before, so the net effect is slice160 = slice120 ^
        // slice160 ^ slice25 on the entry values; the next step folds that sum into slice148.
        state.slice160 = state.slice160 ^ state.slice25;
        state.slice148 = state.slice160 ^ state.slice148;

        // slice121 is narrowed by slice25 and combined with slice150 before slice150 is
        // overwritten two steps down; swapping that order would feed in the new slice150 instead
        // of its entry value.
        state.slice121 = state.slice25 & state.slice121;
        state.slice121 = state.slice150 ^ state.slice121;
        // From here slice150 holds slice1 ^ slice55 and serves as a temporary for the steps below.
        // Its entry value is gone after this, which is why the preceding step had to read it
        // first.
        state.slice150 = state.slice1 ^ state.slice55;
        state.slice160 = state.slice150 ^ state.slice39;
        // (slice39 | slice150) ^ slice150 equals slice39 & ~slice150: with 4-bit lanes slice39 =
        // 1100 and slice150 = 1010, the OR gives 1110 and the XOR gives 0100.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 = state.slice150 ^ state.slice120;
        state.slice73 = state.slice120 ^ state.slice73;

        // The same OR is computed again because slice120 was overwritten after its first use.
        // slice120 is a scratch register throughout this stretch; only the XOR into slice145 keeps
        // this result.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 = state.slice120 & ~ state.slice63;
        state.slice120 = state.slice155 ^ state.slice120;
        state.slice145 = state.slice120 ^ state.slice145;

        // slice120 is rebuilt as scratch from slice1, slice39 and slice55. The final XOR reads
        // slice73 as updated a few steps above, not its value on entry.
        state.slice120 = state.slice1 & ~ state.slice39;
        state.slice120 = state.slice55 ^ state.slice120;
        state.slice120 = state.slice63 | state.slice120;
        state.slice120 = state.slice138 ^ state.slice120;
        state.slice120 = state.slice47 | state.slice120;
        state.slice120 = state.slice73 ^ state.slice120;

        // slice73 is reused as scratch only after its updated value was consumed by the step just
        // before; this chain ends by XOR-ing its result into slice99.
        state.slice73 = state.slice1 ^ state.slice17;
        state.slice73 = state.slice73 & state.slice25;
        state.slice73 = state.slice147 ^ state.slice73;
        state.slice73 = state.slice63 & ~ state.slice73;
        state.slice73 = state.slice121 ^ state.slice73;
        state.slice99 = state.slice73 ^ state.slice99;

        // slice26 absorbs the just-updated slice99, and then slice99 and slice73 are overwritten
        // with masks of slice26 against slice42, so their values from the steps above survive only
        // inside slice26.
        state.slice26 = state.slice99 ^ state.slice26;
        state.slice99 = state.slice26 & ~ state.slice42;
        state.slice73 = state.slice42 | state.slice26;

        // slice147 = slice55 & slice1 is a shared subterm: the steps below read it several times
        // before it is itself rewritten in the slice154 chain.
        state.slice147 = state.slice55 & state.slice1;
        state.slice138 = state.slice147 & state.slice63;
        state.slice138 = state.slice141 ^ state.slice138;
        // slice138 is held until it is folded into the slice150 term further down; none of the
        // steps in between may overwrite it.
        state.slice138 = state.slice138 & ~ state.slice47;
        state.slice135 = state.slice147 ^ state.slice135;
        state.slice70 = state.slice135 ^ state.slice70;
        state.slice70 = state.slice47 | state.slice70;

        // slice135 briefly holds a masked combination that ends in slice85 and then slice58. The
        // slice160 read at the end of this chain is the slice150 ^ slice39 value assigned near the
        // top.
        state.slice135 = state.slice147 & ~ state.slice39;
        state.slice135 = state.slice150 ^ state.slice135;
        state.slice135 = state.slice63 | state.slice135;
        state.slice135 = state.slice160 ^ state.slice135;
        state.slice85 = state.slice135 ^ state.slice85;
        state.slice85 = state.slice85 | state.slice31;
        state.slice85 = state.slice72 ^ state.slice85;
        state.slice58 = state.slice85 ^ state.slice58;
        // These masks use the new slice58 and stay in slice85 and slice72 until much later steps
        // fold further terms into them.
        state.slice85 = state.slice42 & ~ state.slice58;
        state.slice72 = state.slice26 & ~ state.slice58;

        // slice135 is reassigned after its previous value went into slice85; this copy is kept
        // until the slice147 chain below XORs into it.
        state.slice135 = state.slice39 | state.slice147;
        state.slice135 = state.slice91 ^ state.slice135;

        state.slice91 = state.slice147 & ~ state.slice39;
        // (slice147 & ~slice39) ^ slice147 reduces to slice147 & slice39: with slice147 = 1100 and
        // slice39 = 1010, the mask gives 0100 and the XOR gives 1000.
        state.slice91 = state.slice147 ^ state.slice91;
        state.slice150 = state.slice91 & ~ state.slice63;
        state.slice150 = state.slice89 ^ state.slice150;
        state.slice138 = state.slice150 ^ state.slice138;
        state.slice138 = state.slice138 | state.slice31;
        state.slice138 = state.slice120 ^ state.slice138;
        state.slice60 = state.slice138 ^ state.slice60;

        // The steps from here build masks of slice6, slice14 and slice38 against the freshly
        // updated slice60. They sit in scratch fields until slice30 and later slice22 combine with
        // them.
        state.slice138 = state.slice6 & state.slice60;
        state.slice120 = state.slice6 & ~ state.slice60;
        state.slice120 = state.slice120 & state.slice14;
        state.slice120 = state.slice60 ^ state.slice120;
        state.slice111 = state.slice60 ^ state.slice111;

        state.slice150 = state.slice60 & ~ state.slice38;
        // slice89 and slice150 receive the same value, both reading slice150 as set by the step
        // above. slice150 is then extended in place while slice89 keeps this copy for the slice30
        // step further on.
        state.slice89 = state.slice6 & state.slice150;
        state.slice150 = state.slice6 & state.slice150;
        state.slice150 = state.slice60 ^ state.slice150;
        state.slice161 = state.slice150 ^ state.slice161;

        // slice150 is read here after the step above XOR-ed it with slice60, not at its earlier
        // masked value.
        state.slice150 = state.slice150 & ~ state.slice14;
        state.slice150 = state.slice60 ^ state.slice150;
        state.slice141 = state.slice38 & ~ state.slice60;
        // slice155 becomes (slice6 & slice141) ^ slice141, which equals slice141 & ~slice6; with
        // slice6 = 1100 and slice141 = 1010 that is 1000 ^ 1010 = 0010. This must precede the
        // in-place AND of slice141 with slice6.
        state.slice155 = state.slice6 & state.slice141;
        state.slice155 = state.slice141 ^ state.slice155;
        state.slice155 = state.slice155 & ~ state.slice14;
        state.slice141 = state.slice6 & state.slice141;

        state.slice141 = state.slice14 & ~ state.slice141;
        state.slice141 = state.slice111 ^ state.slice141;
        // slice111 was just used to update slice141 and is now overwritten with slice38 | slice60;
        // its former XOR value survives only inside slice141.
        state.slice111 = state.slice38 | state.slice60;
        state.slice106 = state.slice6 & ~ state.slice111;
        state.slice138 = state.slice111 ^ state.slice138;
        state.slice138 = state.slice14 & ~ state.slice138;
        state.slice132 = state.slice111 & ~ state.slice60;
        state.slice132 = state.slice6 & ~ state.slice132;
        state.slice132 = state.slice111 ^ state.slice132;
        // slice111 is overwritten a third time, now with slice38 & slice60. The steps below read
        // it, and it is read again, after masking by slice30, in the slice30 block and then with
        // slice22.
        state.slice111 = state.slice38 & state.slice60;
        state.slice97 = state.slice111 ^ state.slice6;
        state.slice97 = state.slice14 | state.slice97;
        state.slice108 = state.slice60 & ~ state.slice111;
        state.slice110 = state.slice6 & ~ state.slice108;
        state.slice66 = state.slice110 & state.slice14;
        state.slice110 = state.slice14 | state.slice110;
        state.slice110 = state.slice159 ^ state.slice110;
        state.slice108 = state.slice6 & ~ state.slice108;
        state.slice108 = state.slice111 ^ state.slice108;
        state.slice97 = state.slice108 ^ state.slice97;
        state.slice92 = state.slice111 ^ state.slice92;
        state.slice92 = state.slice14 & state.slice92;
        state.slice92 = state.slice159 ^ state.slice92;
        // slice159 is reassigned only after its previous value was read into slice110 and slice92.
        state.slice159 = state.slice38 ^ state.slice60;
        state.slice136 = state.slice6 & ~ state.slice159;
        state.slice136 = state.slice111 ^ state.slice136;
        state.slice138 = state.slice136 ^ state.slice138;
        state.slice159 = state.slice159 ^ state.slice6;
        state.slice66 = state.slice159 ^ state.slice66;

        // A separate chain: slice91, which holds slice147 & slice39 from above, is combined with
        // slice47, slice109 and slice31 and with slice145, and the result lands in slice10.
        state.slice157 = state.slice91 ^ state.slice157;
        state.slice157 = state.slice47 | state.slice157;
        state.slice157 = state.slice109 ^ state.slice157;
        state.slice157 = state.slice157 & ~ state.slice31;
        state.slice157 = state.slice145 ^ state.slice157;
        state.slice10 = state.slice157 ^ state.slice10;

        // slice147 becomes (slice55 & ~old slice147) | slice39; since old slice147 was slice55 &
        // slice1, the masked part equals slice55 & ~slice1.
        state.slice147 = state.slice55 & ~ state.slice147;
        state.slice147 = state.slice39 | state.slice147;
        state.slice147 = state.slice154 ^ state.slice147;
        state.slice154 = state.slice63 & ~ state.slice147;
        state.slice154 = state.slice160 ^ state.slice154;
        state.slice64 = state.slice154 ^ state.slice64;

        // slice147 is reduced again only after slice154 has read it, then combined with the
        // slice135 copy kept from above; this chain finishes by updating slice8.
        state.slice147 = state.slice147 & ~ state.slice63;
        state.slice147 = state.slice135 ^ state.slice147;
        state.slice70 = state.slice147 ^ state.slice70;
        state.slice70 = state.slice70 & ~ state.slice31;
        state.slice70 = state.slice64 ^ state.slice70;
        state.slice8 = state.slice70 ^ state.slice8;

        // Several fields receive the same AND or AND-NOT of slice8 and slice32. Each copy is later
        // read or updated in its own way, so they cannot be merged without tracing every later
        // use.
        state.slice70 = state.slice8 & ~ state.slice32;
        state.slice64 = state.slice8 & state.slice32;
        state.slice147 = state.slice64 & ~ state.slice24;

        state.slice135 = state.slice64 & ~ state.slice24;
        state.slice154 = state.slice8 & state.slice32;
        state.slice160 = state.slice8 & ~ state.slice32;

        // (slice8 & ~slice32) ^ slice32 equals slice8 | slice32: with slice8 = 1100 and slice32 =
        // 1010 the mask is 0100 and the XOR is 1110.
        state.slice160 = state.slice32 ^ state.slice160;
        state.slice157 = state.slice8 & state.slice32;
        state.slice145 = state.slice8 & ~ state.slice32;
        // slice109 = slice9 & ~slice1 is read twice, into slice126 here and into slice67 further
        // down, before it is replaced.
        state.slice109 = state.slice9 & ~ state.slice1;
        state.slice126 = state.slice109 ^ state.slice126;
        state.slice126 = state.slice126 & ~ state.slice63;

        state.slice126 = state.slice121 ^ state.slice126;
        state.slice151 = state.slice126 ^ state.slice151;
        // slice30 now takes its new value, and most results from here to the slice150 step combine
        // a prepared term with it by OR, AND or AND-NOT.
        state.slice30 = state.slice151 ^ state.slice30;

        state.slice89 = state.slice30 | state.slice89;
        state.slice89 = state.slice120 ^ state.slice89;
        state.slice132 = state.slice30 | state.slice132;
        state.slice132 = state.slice108 ^ state.slice132;
        state.slice155 = state.slice30 | state.slice155;
        state.slice155 = state.slice97 ^ state.slice155;

        // Builds combinations of slice0, slice30 and slice54 that the slice62 steps later pick
        // from. Several fields receive identical values, such as slice54 & slice121 or slice54 &
        // slice81, and each is then modified differently.
        state.slice143 = state.slice30 ^ state.slice143;
        state.slice97 = state.slice0 | state.slice30;
        state.slice108 = state.slice97 & ~ state.slice30;
        state.slice120 = state.slice54 & ~ state.slice108;
        state.slice120 = state.slice0 ^ state.slice120;
        // slice151 becomes (slice54 & ~slice97) ^ slice97, which equals slice54 | slice97;
        // slice126 keeps the plain mask until it gains the slice81 term.
        state.slice151 = state.slice54 & ~ state.slice97;
        state.slice151 = state.slice97 ^ state.slice151;
        state.slice126 = state.slice54 & ~ state.slice97;
        state.slice121 = state.slice0 & state.slice30;
        state.slice91 = state.slice54 & state.slice121;
        state.slice91 = state.slice0 ^ state.slice91;
        state.slice159 = state.slice54 & state.slice121;
        state.slice136 = state.slice54 & state.slice121;
        state.slice136 = state.slice30 ^ state.slice136;
        // slice81 = slice0 & ~slice30 is read by the next several steps before its own AND with
        // slice54 at the end of this group; those readers need the unmasked value.
        state.slice81 = state.slice0 & ~ state.slice30;
        state.slice126 = state.slice81 ^ state.slice126;

        state.slice119 = state.slice54 & state.slice81;
        state.slice77 = state.slice81 ^ state.slice54;
        state.slice87 = state.slice54 & state.slice81;
        state.slice87 = state.slice30 ^ state.slice87;
        state.slice96 = state.slice54 & state.slice81;
        state.slice163 = state.slice54 & state.slice81;
        state.slice163 = state.slice121 ^ state.slice163;
        state.slice81 = state.slice54 & state.slice81;

        // slice111 still holds slice38 & slice60; it is masked by slice30 and combined with
        // slice106 before slice106 is overwritten by the next step.
        state.slice111 = state.slice111 & ~ state.slice30;
        state.slice111 = state.slice106 ^ state.slice111;
        state.slice106 = state.slice54 & state.slice30;
        state.slice106 = state.slice121 ^ state.slice106;
        // slice164 = slice30 & ~slice0 feeds slice119 first and only then is ANDed with slice54,
        // so slice119 receives the unmasked value.
        state.slice164 = state.slice30 & ~ state.slice0;
        state.slice119 = state.slice164 ^ state.slice119;
        state.slice164 = state.slice54 & state.slice164;
        state.slice138 = state.slice30 | state.slice138;
        state.slice138 = state.slice141 ^ state.slice138;
        state.slice141 = state.slice54 & state.slice30;
        state.slice141 = state.slice0 ^ state.slice141;
        state.slice161 = state.slice161 & ~ state.slice30;
        state.slice161 = state.slice92 ^ state.slice161;

        state.slice110 = state.slice110 & ~ state.slice30;
        state.slice110 = state.slice66 ^ state.slice110;
        // slice66 is reused after its previous value was folded into slice110. As slice0 ^ slice30
        // it seeds slice92, slice164 and slice96 before being replaced by its own masked form.
        state.slice66 = state.slice0 ^ state.slice30;
        state.slice92 = state.slice54 & ~ state.slice66;
        state.slice164 = state.slice66 ^ state.slice164;
        state.slice96 = state.slice66 ^ state.slice96;
        state.slice66 = state.slice54 & ~ state.slice66;
        state.slice66 = state.slice0 ^ state.slice66;

        // slice150 here is the value left by the slice60 and slice14 steps, not the copy kept in
        // slice89.
        state.slice150 = state.slice150 & ~ state.slice30;
        state.slice150 = state.slice83 ^ state.slice150;
        // slice109 still holds slice9 & ~slice1; the chain through slice67, slice122 and slice95
        // ends by XOR-ing into slice40.
        state.slice67 = state.slice109 ^ state.slice67;
        state.slice122 = state.slice67 ^ state.slice122;
        state.slice95 = state.slice122 ^ state.slice95;
        state.slice95 = state.slice33 & ~ state.slice95;

        state.slice95 = state.slice13 ^ state.slice95;
        state.slice40 = state.slice95 ^ state.slice40;
        // slice95 and slice13 get the same AND-NOT, and slice122 and slice67 the same OR, of
        // slice24 and slice40; each copy is updated separately much later.
        state.slice95 = state.slice24 & ~ state.slice40;
        state.slice13 = state.slice24 & ~ state.slice40;
        state.slice122 = state.slice40 | state.slice24;
        state.slice67 = state.slice40 | state.slice24;
        state.slice109 = state.slice17 | state.slice1;

        // (slice17 | slice1) ^ slice1 equals slice17 & ~slice1: slice17 = 1100 and slice1 = 1010
        // give 1110 and then 0100.
        state.slice109 = state.slice1 ^ state.slice109;
        state.slice109 = state.slice109 & state.slice25;
        state.slice109 = state.slice156 ^ state.slice109;
        state.slice90 = state.slice109 ^ state.slice90;
        state.slice90 = state.slice33 & ~ state.slice90;
        state.slice90 = state.slice148 ^ state.slice90;

        state.slice12 = state.slice90 ^ state.slice12;
        // slice104 is masked in place by slice2 while slice2 still has its entry value; slice2 is
        // only replaced after the slice74 step much further down.
        state.slice104 = state.slice104 & ~ state.slice2;
        state.slice104 = state.slice139 ^ state.slice104;
        state.slice80 = state.slice104 ^ state.slice80;
        state.slice80 = state.slice56 | state.slice80;
        state.slice80 = state.slice124 ^ state.slice80;

        // slice37 drives the next run: each step ANDs a field with slice37 or slice37 with a
        // complemented field and XORs in a partner, and the results accumulate through slice68,
        // slice18, slice74 and slice75.
        state.slice37 = state.slice80 ^ state.slice37;
        state.slice68 = state.slice37 & state.slice68;
        state.slice68 = state.slice18 ^ state.slice68;
        state.slice68 = state.slice68 | state.slice61;
        // slice18 is overwritten here only after its earlier value was read into slice68.
        state.slice18 = state.slice37 & state.slice75;
        state.slice18 = state.slice65 ^ state.slice18;
        state.slice18 = state.slice130 | state.slice18;
        state.slice140 = state.slice37 & state.slice140;
        state.slice140 = state.slice94 ^ state.slice140;
        state.slice78 = state.slice37 & ~ state.slice78;
        state.slice78 = state.slice128 ^ state.slice78;
        state.slice74 = state.slice37 & state.slice74;
        state.slice74 = state.slice76 ^ state.slice74;
        state.slice74 = state.slice74 | state.slice61;
        // slice118 is read at its entry value, since it is first written in the later slice37
        // steps; slice76 is consumed by slice18 right after.
        state.slice76 = state.slice37 & ~ state.slice118;
        state.slice76 = state.slice79 ^ state.slice76;
        state.slice18 = state.slice76 ^ state.slice18;
        state.slice75 = state.slice37 & state.slice75;
        state.slice75 = state.slice144 ^ state.slice75;
        state.slice75 = state.slice130 | state.slice75;
        state.slice125 = state.slice37 & state.slice125;
        state.slice125 = state.slice71 ^ state.slice125;
        state.slice125 = state.slice125 & ~ state.slice61;
        state.slice84 = state.slice37 & ~ state.slice84;
        state.slice84 = state.slice69 ^ state.slice84;
        state.slice68 = state.slice84 ^ state.slice68;
        state.slice16 = state.slice68 ^ state.slice16;

        // slice68 = slice32 & slice16 is read by several steps below and replaced only at the
        // slice16 | slice32 step.
        state.slice68 = state.slice32 & state.slice16;
        state.slice157 = state.slice68 ^ state.slice157;
        state.slice157 = state.slice24 | state.slice157;
        // slice84 ends as slice68 ^ (slice8 & ~(slice32 & ~slice68)); because slice68 here is
        // slice32 & slice16, the inner term slice32 & ~slice68 equals slice32 & ~slice16.
        state.slice84 = state.slice32 & ~ state.slice68;
        state.slice84 = state.slice8 & ~ state.slice84;
        state.slice84 = state.slice68 ^ state.slice84;
        state.slice69 = state.slice8 & state.slice68;
        state.slice71 = state.slice8 & state.slice16;

        state.slice144 = state.slice71 & ~ state.slice24;
        state.slice144 = state.slice160 ^ state.slice144;
        state.slice71 = state.slice24 | state.slice71;
        // slice76 = (slice32 & ~slice16) ^ slice8 is read twice, into slice135 here and into
        // slice145 further down, with no reassignment in between.
        state.slice76 = state.slice32 & ~ state.slice16;
        state.slice76 = state.slice76 ^ state.slice8;
        state.slice135 = state.slice76 ^ state.slice135;
        // This AND-NOT with slice0 and the similar ones below mask each candidate term by slice0
        // before the slice62 steps take them up.
        state.slice135 = state.slice135 & ~ state.slice0;
        state.slice79 = state.slice16 & ~ state.slice32;
        state.slice128 = state.slice8 & state.slice79;
        state.slice128 = state.slice68 ^ state.slice128;
        state.slice128 = state.slice24 | state.slice128;
        state.slice128 = state.slice84 ^ state.slice128;

        // slice154 feeds slice84 before being masked itself, so these two steps cannot be swapped.
        state.slice154 = state.slice79 ^ state.slice154;
        state.slice84 = state.slice154 & ~ state.slice24;
        state.slice84 = state.slice70 ^ state.slice84;
        state.slice84 = state.slice84 & ~ state.slice0;
        state.slice84 = state.slice144 ^ state.slice84;
        state.slice154 = state.slice24 & ~ state.slice154;
        state.slice154 = state.slice70 ^ state.slice154;
        state.slice154 = state.slice0 | state.slice154;
        // slice144 reads slice79 before slice79 is widened by slice24 in the next step.
        state.slice144 = state.slice79 & ~ state.slice0;
        state.slice79 = state.slice79 | state.slice24;

        // slice68 is replaced with slice16 | slice32 only after every reader of its earlier value
        // slice32 & slice16 has run.
        state.slice68 = state.slice16 | state.slice32;
        state.slice94 = state.slice68 ^ state.slice8;
        state.slice157 = state.slice94 ^ state.slice157;
        state.slice94 = state.slice68 & ~ state.slice32;
        state.slice145 = state.slice94 ^ state.slice145;
        state.slice65 = state.slice145 | state.slice24;
        state.slice65 = state.slice64 ^ state.slice65;

        state.slice65 = state.slice65 & ~ state.slice0;
        state.slice145 = state.slice145 | state.slice24;
        state.slice145 = state.slice76 ^ state.slice145;
        state.slice154 = state.slice145 ^ state.slice154;

        // (slice8 & ~slice68) ^ slice68 equals slice8 | slice68; with slice8 = 1100 and slice68 =
        // 1010 the steps give 0100 and then 1110.
        state.slice145 = state.slice8 & ~ state.slice68;
        state.slice145 = state.slice68 ^ state.slice145;
        state.slice145 = state.slice24 & ~ state.slice145;
        state.slice145 = state.slice160 ^ state.slice145;
        state.slice144 = state.slice145 ^ state.slice144;
        // slice145 switches to slice16 ^ slice32 and is read by the four steps that update
        // slice160, slice71, slice147 and slice69.
        state.slice145 = state.slice16 ^ state.slice32;
        state.slice160 = state.slice8 & state.slice145;
        state.slice160 = state.slice94 ^ state.slice160;
        state.slice79 = state.slice160 ^ state.slice79;
        state.slice79 = state.slice79 & ~ state.slice0;

        state.slice79 = state.slice128 ^ state.slice79;
        state.slice71 = state.slice145 ^ state.slice71;
        state.slice135 = state.slice71 ^ state.slice135;
        state.slice147 = state.slice145 ^ state.slice147;

        state.slice147 = state.slice0 | state.slice147;
        state.slice147 = state.slice157 ^ state.slice147;
        state.slice69 = state.slice145 ^ state.slice69;
        state.slice69 = state.slice24 & state.slice69;
        state.slice69 = state.slice70 ^ state.slice69;
        state.slice65 = state.slice69 ^ state.slice65;

        // Resumes the slice37-masked steps; the chain through slice107, together with the slice78
        // value made earlier, ends by XOR-ing into slice22.
        state.slice115 = state.slice37 & state.slice115;
        state.slice115 = state.slice131 ^ state.slice115;
        state.slice75 = state.slice115 ^ state.slice75;
        state.slice118 = state.slice37 & ~ state.slice118;
        state.slice118 = state.slice133 ^ state.slice118;
        state.slice118 = state.slice118 | state.slice130;
        state.slice107 = state.slice37 & ~ state.slice107;
        state.slice107 = state.slice114 ^ state.slice107;
        state.slice107 = state.slice107 & ~ state.slice61;
        state.slice107 = state.slice78 ^ state.slice107;
        state.slice22 = state.slice107 ^ state.slice22;

        // slice22 now combines with the slice111, slice89, slice132 and slice161 terms prepared in
        // the slice60 and slice30 blocks, and each result is XOR-ed into a different field.
        state.slice111 = state.slice22 & ~ state.slice111;
        state.slice111 = state.slice110 ^ state.slice111;
        state.slice29 = state.slice111 ^ state.slice29;
        state.slice89 = state.slice89 & state.slice22;
        state.slice89 = state.slice150 ^ state.slice89;
        state.slice33 = state.slice89 ^ state.slice33;
        state.slice132 = state.slice22 & ~ state.slice132;
        state.slice132 = state.slice138 ^ state.slice132;
        state.slice51 = state.slice132 ^ state.slice51;
        state.slice161 = state.slice22 & ~ state.slice161;
        state.slice161 = state.slice155 ^ state.slice161;
        state.slice55 = state.slice161 ^ state.slice55;

        // slice118 keeps its slice130-ORed value from above and then absorbs slice117; slice117
        // itself is reused as scratch for the chain that updates slice62.
        state.slice117 = state.slice37 & ~ state.slice117;
        state.slice117 = state.slice142 ^ state.slice117;
        state.slice118 = state.slice117 ^ state.slice118;
        state.slice117 = state.slice59 & state.slice118;
        state.slice117 = state.slice75 ^ state.slice117;
        // The new slice62 is combined with the terms built from slice0, slice30 and slice54; most
        // steps below mask a prepared term by slice62 and then by slice38.
        state.slice62 = state.slice117 ^ state.slice62;
        state.slice117 = state.slice163 & ~ state.slice62;
        state.slice117 = state.slice66 ^ state.slice117;
        state.slice117 = state.slice38 & ~ state.slice117;

        state.slice66 = state.slice120 & ~ state.slice62;
        state.slice66 = state.slice136 ^ state.slice66;
        state.slice97 = state.slice97 & ~ state.slice62;
        state.slice97 = state.slice91 ^ state.slice97;
        state.slice97 = state.slice38 & ~ state.slice97;

        state.slice87 = state.slice87 & ~ state.slice62;
        state.slice87 = state.slice120 ^ state.slice87;
        state.slice91 = state.slice62 & ~ state.slice119;
        state.slice91 = state.slice121 ^ state.slice91;
        state.slice151 = state.slice151 & ~ state.slice62;
        state.slice151 = state.slice30 ^ state.slice151;
        state.slice97 = state.slice151 ^ state.slice97;
        state.slice97 = state.slice46 | state.slice97;
        state.slice151 = state.slice120 & ~ state.slice62;
        state.slice151 = state.slice163 ^ state.slice151;
        state.slice151 = state.slice38 & state.slice151;

        state.slice141 = state.slice62 | state.slice141;
        state.slice141 = state.slice77 ^ state.slice141;
        state.slice151 = state.slice141 ^ state.slice151;
        state.slice97 = state.slice151 ^ state.slice97;
        state.slice11 = state.slice97 ^ state.slice11;
        // slice65 still holds the value built in the slice16 block; after the slice62 mask it
        // updates slice31.
        state.slice65 = state.slice65 & ~ state.slice62;
        state.slice65 = state.slice154 ^ state.slice65;
        state.slice31 = state.slice65 ^ state.slice31;

        // Forms every two-input combination of slice31 and slice55 used in the slice39 steps:
        // slice97 and slice77 both equal slice31 & ~slice55, and slice141 and slice142 both equal
        // slice55 & ~slice31.
        state.slice65 = state.slice31 | state.slice55;
        state.slice97 = state.slice65 & ~ state.slice55;
        state.slice151 = state.slice55 & state.slice31;
        state.slice141 = state.slice55 & ~ state.slice151;
        state.slice77 = state.slice31 & ~ state.slice55;
        state.slice136 = state.slice31 ^ state.slice55;
        state.slice142 = state.slice55 & ~ state.slice31;

        state.slice96 = state.slice96 & ~ state.slice62;
        state.slice96 = state.slice108 ^ state.slice96;
        state.slice108 = state.slice62 | state.slice164;
        state.slice108 = state.slice126 ^ state.slice108;
        state.slice108 = state.slice38 & ~ state.slice108;
        state.slice108 = state.slice87 ^ state.slice108;
        state.slice84 = state.slice62 | state.slice84;
        state.slice84 = state.slice135 ^ state.slice84;
        // slice84 takes in slice130 at its entry value; slice130 is only replaced in the slice113
        // step further down.
        state.slice84 = state.slice84 ^ state.slice130;

        state.slice135 = state.slice62 & ~ state.slice0;
        state.slice135 = state.slice163 ^ state.slice135;
        state.slice135 = state.slice38 & state.slice135;
        state.slice135 = state.slice91 ^ state.slice135;
        state.slice135 = state.slice46 | state.slice135;
        state.slice135 = state.slice108 ^ state.slice135;
        // slice135 gathers the slice62, slice38 and slice46 combinations and is folded into
        // slice9.
        state.slice9 = state.slice135 ^ state.slice9;
        state.slice159 = state.slice159 & ~ state.slice62;
        state.slice159 = state.slice81 ^ state.slice159;
        state.slice159 = state.slice38 & ~ state.slice159;
        state.slice159 = state.slice66 ^ state.slice159;
        state.slice106 = state.slice62 | state.slice106;
        state.slice106 = state.slice119 ^ state.slice106;
        state.slice117 = state.slice106 ^ state.slice117;
        state.slice79 = state.slice62 & ~ state.slice79;
        state.slice79 = state.slice154 ^ state.slice79;
        state.slice27 = state.slice79 ^ state.slice27;

        // slice79 is reassigned after its previous value went into slice27.
        state.slice79 = state.slice0 & ~ state.slice62;
        state.slice79 = state.slice143 ^ state.slice79;
        state.slice79 = state.slice38 & ~ state.slice79;
        state.slice144 = state.slice144 & ~ state.slice62;
        state.slice144 = state.slice147 ^ state.slice144;
        state.slice41 = state.slice144 ^ state.slice41;

        // slice144, slice147, slice154, slice119 and slice66 all get slice33 & slice41, and
        // slice143 the AND-NOT. slice106 becomes (slice33 & ~slice41) ^ slice41, which equals
        // slice33 | slice41.
        state.slice144 = state.slice33 & state.slice41;
        state.slice147 = state.slice33 & state.slice41;
        state.slice143 = state.slice33 & ~ state.slice41;
        state.slice154 = state.slice33 & state.slice41;
        state.slice106 = state.slice33 & ~ state.slice41;
        state.slice106 = state.slice41 ^ state.slice106;
        state.slice119 = state.slice33 & state.slice41;
        state.slice66 = state.slice33 & state.slice41;
        // slice120 still holds the value set in the slice30 block; the slice62 OR and slice92 XOR
        // extend it before it meets slice79.
        state.slice120 = state.slice62 | state.slice120;
        state.slice120 = state.slice92 ^ state.slice120;

        state.slice79 = state.slice120 ^ state.slice79;
        state.slice79 = state.slice79 & ~ state.slice46;
        state.slice79 = state.slice159 ^ state.slice79;
        // slice61 takes the result, and slice79 is at once reused as slice61 ^ slice31, which is
        // masked by slice23 once slice23 has its new value.
        state.slice61 = state.slice79 ^ state.slice61;
        state.slice79 = state.slice61 ^ state.slice31;
        state.slice121 = state.slice62 | state.slice121;
        state.slice121 = state.slice164 ^ state.slice121;
        state.slice121 = state.slice38 & ~ state.slice121;
        state.slice121 = state.slice96 ^ state.slice121;
        state.slice121 = state.slice46 | state.slice121;
        state.slice121 = state.slice117 ^ state.slice121;
        // The XOR with slice59 comes after the slice46 OR; the resulting slice121 is combined with
        // the slice43 terms further down.
        state.slice121 = state.slice121 ^ state.slice59;

        state.slice118 = state.slice118 | state.slice59;
        state.slice118 = state.slice75 ^ state.slice118;
        // The new slice52 is combined with slice28, slice36 and slice44, and the results are then
        // masked by slice6 and slice60.
        state.slice52 = state.slice118 ^ state.slice52;
        state.slice118 = state.slice28 | state.slice52;
        state.slice118 = state.slice36 & ~ state.slice118;
        state.slice118 = state.slice52 ^ state.slice118;
        state.slice75 = state.slice52 & ~ state.slice28;
        // slice117 = slice52 & ~(slice52 & ~slice28), which equals slice52 & slice28.
        state.slice117 = state.slice52 & ~ state.slice75;
        state.slice96 = state.slice44 | state.slice117;
        state.slice164 = state.slice36 & state.slice75;
        state.slice164 = state.slice75 ^ state.slice164;
        state.slice152 = state.slice75 ^ state.slice152;

        state.slice152 = state.slice152 & ~ state.slice44;
        state.slice152 = state.slice123 ^ state.slice152;
        state.slice152 = state.slice6 & state.slice152;
        state.slice159 = state.slice36 & state.slice75;
        state.slice129 = state.slice75 ^ state.slice129;
        state.slice152 = state.slice129 ^ state.slice152;
        state.slice152 = state.slice152 & ~ state.slice60;
        state.slice129 = state.slice36 & ~ state.slice52;
        state.slice102 = state.slice52 ^ state.slice102;
        state.slice102 = state.slice102 & ~ state.slice44;
        state.slice102 = state.slice52 ^ state.slice102;

        state.slice102 = state.slice6 & state.slice102;
        state.slice102 = state.slice118 ^ state.slice102;
        state.slice102 = state.slice60 | state.slice102;
        state.slice118 = state.slice52 & ~ state.slice44;
        state.slice118 = state.slice164 ^ state.slice118;
        state.slice118 = state.slice6 & state.slice118;
        state.slice118 = state.slice112 ^ state.slice118;
        state.slice118 = state.slice60 | state.slice118;
        // slice112 = slice28 & ~slice52 feeds slice120, slice159 and slice92 before being
        // transformed in place.
        state.slice112 = state.slice28 & ~ state.slice52;
        state.slice120 = state.slice36 & ~ state.slice112;

        state.slice120 = state.slice52 ^ state.slice120;
        state.slice120 = state.slice44 | state.slice120;
        state.slice120 = state.slice159 ^ state.slice120;
        state.slice120 = state.slice6 & state.slice120;
        state.slice159 = state.slice36 & ~ state.slice112;
        state.slice159 = state.slice159 & ~ state.slice44;
        state.slice92 = state.slice112 & ~ state.slice44;
        state.slice112 = state.slice36 & state.slice112;
        state.slice112 = state.slice28 ^ state.slice112;
        state.slice112 = state.slice112 & state.slice44;
        state.slice112 = state.slice6 & ~ state.slice112;
        state.slice81 = state.slice28 & state.slice52;
        state.slice135 = state.slice36 & state.slice81;
        state.slice135 = state.slice52 ^ state.slice135;
        state.slice135 = state.slice135 & ~ state.slice44;
        state.slice135 = state.slice164 ^ state.slice135;

        state.slice135 = state.slice6 & ~ state.slice135;
        state.slice81 = state.slice81 ^ state.slice36;
        state.slice81 = state.slice81 & state.slice44;
        state.slice81 = state.slice123 ^ state.slice81;
        state.slice81 = state.slice6 & state.slice81;
        // slice123 = slice28 ^ slice52 is read by many steps below, through the slice36 | slice123
        // step, and must keep this value until then.
        state.slice123 = state.slice28 ^ state.slice52;
        state.slice164 = state.slice36 & ~ state.slice123;
        state.slice164 = state.slice117 ^ state.slice164;
        state.slice96 = state.slice164 ^ state.slice96;
        state.slice81 = state.slice96 ^ state.slice81;
        state.slice96 = state.slice123 ^ state.slice36;
        state.slice164 = state.slice96 ^ state.slice44;
        state.slice112 = state.slice164 ^ state.slice112;
        state.slice102 = state.slice112 ^ state.slice102;
        state.slice3 = state.slice102 ^ state.slice3;

        // slice3 was just updated; slice106 and slice102 are masked by it at once.
        state.slice106 = state.slice106 & ~ state.slice3;
        state.slice102 = state.slice3 & state.slice33;
        state.slice129 = state.slice123 ^ state.slice129;
        state.slice159 = state.slice129 ^ state.slice159;
        state.slice135 = state.slice159 ^ state.slice135;
        state.slice118 = state.slice135 ^ state.slice118;
        state.slice5 = state.slice118 ^ state.slice5;

        // slice118 = slice5 ^ slice51, slice159 = (slice5 | slice51) & ~slice51 which equals
        // slice5 & ~slice51 like slice129, and slice164 = slice51 & ~(slice51 & slice5) which
        // equals slice51 & ~slice5.
        state.slice118 = state.slice5 ^ state.slice51;
        state.slice135 = state.slice5 | state.slice51;
        state.slice159 = state.slice135 & ~ state.slice51;
        state.slice129 = state.slice5 & ~ state.slice51;
        state.slice112 = state.slice51 & state.slice5;
        state.slice164 = state.slice51 & ~ state.slice112;

        state.slice117 = state.slice36 & state.slice123;
        state.slice117 = state.slice75 ^ state.slice117;
        state.slice92 = state.slice117 ^ state.slice92;
        state.slice117 = state.slice6 & state.slice92;
        state.slice117 = state.slice92 ^ state.slice117;
        state.slice117 = state.slice60 | state.slice117;
        state.slice117 = state.slice81 ^ state.slice117;
        state.slice23 = state.slice117 ^ state.slice23;
        // slice79 was set to slice61 ^ slice31 above and is masked here by the new slice23.
        state.slice79 = state.slice79 & ~ state.slice23;

        state.slice117 = state.slice36 & ~ state.slice123;
        // (slice36 & ~slice123) ^ slice123 equals slice36 | slice123.
        state.slice117 = state.slice123 ^ state.slice117;
        state.slice117 = state.slice44 | state.slice117;
        state.slice117 = state.slice96 ^ state.slice117;
        state.slice120 = state.slice117 ^ state.slice120;
        state.slice152 = state.slice120 ^ state.slice152;
        state.slice17 = state.slice152 ^ state.slice17;

        // Another slice37 step, this one updating slice4, which the steps after it combine with
        // slice26, slice42 and slice58.
        state.slice127 = state.slice37 & ~ state.slice127;
        state.slice127 = state.slice82 ^ state.slice127;
        state.slice125 = state.slice127 ^ state.slice125;
        state.slice4 = state.slice125 ^ state.slice4;

        state.slice149 = state.slice4 | state.slice149;
        state.slice149 = state.slice153 ^ state.slice149;
        state.slice149 = state.slice12 & ~ state.slice149;
        // slice153 = slice26 & slice4, and slice125 = slice4 & ~slice153, which is slice4 &
        // ~slice26.
        state.slice153 = state.slice26 & state.slice4;
        state.slice125 = state.slice4 & ~ state.slice153;
        state.slice127 = state.slice42 | state.slice125;

        state.slice127 = state.slice153 ^ state.slice127;
        state.slice82 = state.slice58 | state.slice127;
        state.slice152 = state.slice58 | state.slice125;
        state.slice73 = state.slice125 ^ state.slice73;

        state.slice125 = state.slice125 ^ state.slice42;
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 = state.slice4 ^ state.slice120;
        state.slice99 = state.slice153 ^ state.slice99;
        state.slice99 = state.slice58 | state.slice99;
        state.slice99 = state.slice120 ^ state.slice99;

        state.slice120 = state.slice42 | state.slice153;
        // (slice42 | slice153) ^ slice153 equals slice42 & ~slice153: slice42 = 1100 and slice153
        // = 1010 give 1110 and then 0100.
        state.slice120 = state.slice153 ^ state.slice120;
        state.slice120 = state.slice58 | state.slice120;
        state.slice117 = state.slice42 | state.slice153;
        state.slice96 = state.slice101 & state.slice4;
        state.slice96 = state.slice158 ^ state.slice96;

        state.slice96 = state.slice12 & ~ state.slice96;
        state.slice123 = state.slice4 & ~ state.slice42;
        state.slice81 = state.slice58 | state.slice123;
        state.slice81 = state.slice125 ^ state.slice81;
        // slice101 was read by the AND with slice4 a few steps up before this in-place AND-NOT, so
        // both see the same entry value.
        state.slice101 = state.slice101 & ~ state.slice4;
        state.slice101 = state.slice137 ^ state.slice101;
        state.slice149 = state.slice101 ^ state.slice149;

        state.slice158 = state.slice4 | state.slice158;
        state.slice158 = state.slice116 ^ state.slice158;
        state.slice116 = state.slice26 & ~ state.slice4;
        state.slice103 = state.slice4 | state.slice103;
        state.slice103 = state.slice146 ^ state.slice103;
        state.slice96 = state.slice103 ^ state.slice96;

        state.slice134 = state.slice134 & state.slice4;
        state.slice134 = state.slice137 ^ state.slice134;
        // slice137 is reused as slice26 ^ slice4 once its entry value has been read into slice101
        // and slice134.
        state.slice137 = state.slice26 ^ state.slice4;
        state.slice117 = state.slice137 ^ state.slice117;
        state.slice117 = state.slice117 & ~ state.slice58;
        state.slice103 = state.slice137 & ~ state.slice42;
        state.slice101 = state.slice42 | state.slice137;
        state.slice101 = state.slice116 ^ state.slice101;
        state.slice72 = state.slice101 ^ state.slice72;

        state.slice101 = state.slice137 & ~ state.slice42;
        state.slice101 = state.slice26 ^ state.slice101;
        state.slice98 = state.slice98 & ~ state.slice4;
        state.slice98 = state.slice146 ^ state.slice98;
        state.slice98 = state.slice12 & state.slice98;
        state.slice98 = state.slice158 ^ state.slice98;
        // slice98 is read in two forms: masked by slice58 into slice158 and then slice63, and
        // reduced in place before updating slice53.
        state.slice158 = state.slice58 & ~ state.slice98;
        state.slice158 = state.slice149 ^ state.slice158;
        state.slice63 = state.slice158 ^ state.slice63;

        state.slice98 = state.slice98 & ~ state.slice58;
        state.slice98 = state.slice149 ^ state.slice98;
        state.slice53 = state.slice98 ^ state.slice53;
        // slice98, slice149 and slice158 all get slice53 | slice29; slice158 is then reduced to
        // slice53 & ~slice29, and slice146 takes slice29 ^ slice53.
        state.slice98 = state.slice53 | state.slice29;
        state.slice149 = state.slice53 | state.slice29;
        state.slice158 = state.slice53 | state.slice29;
        state.slice158 = state.slice29 ^ state.slice158;
        state.slice146 = state.slice29 ^ state.slice53;

        state.slice100 = state.slice100 & ~ state.slice4;
        state.slice100 = state.slice162 ^ state.slice100;
        state.slice100 = state.slice12 & state.slice100;
        state.slice100 = state.slice134 ^ state.slice100;
        state.slice134 = state.slice58 | state.slice100;
        state.slice134 = state.slice96 ^ state.slice134;
        state.slice35 = state.slice134 ^ state.slice35;

        // slice134 = slice3 & ~slice35, and slice162 = slice3 & ~slice134, which is slice3 &
        // slice35, the same as slice116.
        state.slice134 = state.slice3 & ~ state.slice35;
        state.slice162 = state.slice3 & ~ state.slice134;
        state.slice116 = state.slice35 & state.slice3;
        state.slice125 = state.slice35 & ~ state.slice3;
        state.slice92 = state.slice3 | state.slice125;

        state.slice75 = state.slice125 & state.slice11;
        state.slice108 = state.slice125 & state.slice11;
        state.slice91 = state.slice35 ^ state.slice3;
        state.slice163 = state.slice35 | state.slice3;
        state.slice87 = state.slice11 & ~ state.slice163;

        state.slice126 = state.slice11 & ~ state.slice163;
        state.slice161 = state.slice163 & state.slice11;
        state.slice100 = state.slice100 & state.slice58;
        state.slice100 = state.slice96 ^ state.slice100;
        state.slice49 = state.slice100 ^ state.slice49;

        state.slice100 = state.slice4 & ~ state.slice42;
        state.slice100 = state.slice137 ^ state.slice100;
        state.slice120 = state.slice100 ^ state.slice120;
        // slice100 = slice4 & ~slice26 feeds slice96 and slice155; slice155 becomes (slice100 &
        // ~slice42) ^ slice100, which equals slice100 & slice42.
        state.slice100 = state.slice4 & ~ state.slice26;
        state.slice96 = state.slice100 & ~ state.slice42;
        state.slice96 = state.slice153 ^ state.slice96;

        state.slice155 = state.slice100 & ~ state.slice42;
        state.slice155 = state.slice100 ^ state.slice155;
        state.slice117 = state.slice155 ^ state.slice117;
        // slice100 is reduced in place and reassigned twice more; each new value is written only
        // after the previous one has been folded into another field.
        state.slice100 = state.slice100 & ~ state.slice42;
        state.slice100 = state.slice137 ^ state.slice100;
        state.slice82 = state.slice100 ^ state.slice82;
        state.slice100 = state.slice4 & ~ state.slice42;
        state.slice100 = state.slice153 ^ state.slice100;
        state.slice100 = state.slice100 & ~ state.slice58;

        state.slice153 = state.slice4 | state.slice26;
        state.slice100 = state.slice153 ^ state.slice100;
        state.slice137 = state.slice153 & ~ state.slice42;
        // (slice153 & ~slice42) ^ slice153 equals slice153 & slice42, where slice153 is now slice4
        // | slice26.
        state.slice137 = state.slice153 ^ state.slice137;
        state.slice137 = state.slice58 & state.slice137;
        state.slice137 = state.slice123 ^ state.slice137;
        // slice123 = (slice42 | slice153) ^ slice153, which is slice42 & ~slice153; it is read for
        // slice155, slice152, slice127 and slice132.
        state.slice123 = state.slice42 | state.slice153;
        state.slice123 = state.slice153 ^ state.slice123;
        state.slice155 = state.slice58 | state.slice123;
        state.slice155 = state.slice127 ^ state.slice155;
        state.slice152 = state.slice123 ^ state.slice152;
        state.slice127 = state.slice123 & state.slice58;
        // slice132 = slice153 & ~slice4, and since slice153 is slice4 | slice26 here this equals
        // slice26 & ~slice4.
        state.slice132 = state.slice153 & ~ state.slice4;

        state.slice85 = state.slice132 ^ state.slice85;
        state.slice127 = state.slice132 ^ state.slice127;
        state.slice132 = state.slice58 | state.slice132;
        state.slice132 = state.slice123 ^ state.slice132;
        state.slice103 = state.slice153 ^ state.slice103;
        state.slice103 = state.slice58 | state.slice103;
        state.slice103 = state.slice73 ^ state.slice103;
        // A slice37 step for slice93, whose result passes through slice74 into the new slice2.
        state.slice93 = state.slice37 & ~ state.slice93;

        state.slice93 = state.slice88 ^ state.slice93;
        state.slice74 = state.slice93 ^ state.slice74;
        state.slice2 = state.slice74 ^ state.slice2;
        state.slice74 = state.slice26 & ~ state.slice2;
        // (slice26 & ~slice2) ^ slice2 equals slice26 | slice2.
        state.slice74 = state.slice2 ^ state.slice74;
        state.slice93 = state.slice2 & ~ state.slice40;
        state.slice88 = state.slice2 ^ state.slice40;
        // Builds masks of slice2, slice24, slice40 and slice32 for the slice34 and slice10 steps
        // below; many fields here are scratch and are reassigned several times.
        state.slice73 = state.slice2 & ~ state.slice24;
        state.slice153 = state.slice73 & ~ state.slice40;

        state.slice122 = state.slice73 ^ state.slice122;
        state.slice122 = state.slice32 & ~ state.slice122;
        state.slice73 = state.slice2 & ~ state.slice10;
        state.slice123 = state.slice40 | state.slice2;
        state.slice138 = state.slice24 & state.slice2;
        state.slice89 = state.slice138 & ~ state.slice40;
        state.slice153 = state.slice138 ^ state.slice153;
        state.slice153 = state.slice32 | state.slice153;

        state.slice123 = state.slice138 ^ state.slice123;
        state.slice123 = state.slice123 ^ state.slice32;
        // slice138 is slice24 & slice2 here, so slice150 = slice2 & ~slice138 equals slice2 &
        // ~slice24.
        state.slice150 = state.slice2 & ~ state.slice138;
        state.slice111 = state.slice40 | state.slice150;
        state.slice110 = state.slice111 & ~ state.slice32;
        state.slice111 = state.slice111 | state.slice32;
        state.slice93 = state.slice150 ^ state.slice93;

        state.slice107 = state.slice138 & ~ state.slice32;
        state.slice78 = state.slice2 & ~ state.slice32;
        state.slice114 = state.slice24 & ~ state.slice2;
        state.slice115 = state.slice114 & ~ state.slice40;
        state.slice131 = state.slice114 & ~ state.slice40;
        state.slice131 = state.slice2 ^ state.slice131;
        state.slice131 = state.slice32 & state.slice131;
        state.slice131 = state.slice150 ^ state.slice131;
        state.slice95 = state.slice114 ^ state.slice95;
        state.slice95 = state.slice95 & ~ state.slice32;

        // slice114 = slice24 | slice2 is read by three steps before being widened in place by
        // slice40 and then by slice32; each reader sees the value current at its position.
        state.slice114 = state.slice24 | state.slice2;
        state.slice115 = state.slice114 ^ state.slice115;
        state.slice78 = state.slice115 ^ state.slice78;
        state.slice115 = state.slice40 | state.slice114;
        state.slice115 = state.slice138 ^ state.slice115;
        state.slice115 = state.slice115 | state.slice32;
        state.slice115 = state.slice114 ^ state.slice115;

        state.slice114 = state.slice40 | state.slice114;
        state.slice122 = state.slice114 ^ state.slice122;
        state.slice107 = state.slice114 ^ state.slice107;
        state.slice114 = state.slice114 | state.slice32;
        state.slice138 = state.slice2 & ~ state.slice40;
        state.slice69 = state.slice138 & ~ state.slice32;
        state.slice69 = state.slice88 ^ state.slice69;
        // slice88 becomes slice24 ^ slice2 after its earlier value, slice2 ^ slice40, was consumed
        // by slice69.
        state.slice88 = state.slice24 ^ state.slice2;
        state.slice70 = state.slice40 | state.slice88;

        state.slice70 = state.slice70 | state.slice32;
        state.slice145 = state.slice40 | state.slice88;
        state.slice145 = state.slice2 ^ state.slice145;
        state.slice70 = state.slice145 ^ state.slice70;
        state.slice13 = state.slice88 ^ state.slice13;
        state.slice114 = state.slice13 ^ state.slice114;
        state.slice13 = state.slice88 & ~ state.slice40;
        state.slice13 = state.slice32 & state.slice13;

        state.slice13 = state.slice138 ^ state.slice13;
        state.slice67 = state.slice88 ^ state.slice67;
        state.slice95 = state.slice67 ^ state.slice95;
        state.slice89 = state.slice88 ^ state.slice89;
        state.slice153 = state.slice89 ^ state.slice153;
        state.slice88 = state.slice88 ^ state.slice40;
        state.slice110 = state.slice88 ^ state.slice110;
        // slice113 keeps only the bits where slice37 is clear, unlike the other slice37 steps,
        // which keep bits where slice37 is set.
        state.slice113 = state.slice113 & ~ state.slice37;

        state.slice113 = state.slice133 ^ state.slice113;
        // Every earlier step read slice130 at its entry value; it is replaced here and then feeds
        // slice140 and slice34.
        state.slice130 = state.slice113 & ~ state.slice130;
        state.slice130 = state.slice140 ^ state.slice130;
        state.slice140 = state.slice59 & state.slice130;
        state.slice140 = state.slice18 ^ state.slice140;
        state.slice34 = state.slice140 ^ state.slice34;

        // The new slice34 is combined with the slice2, slice26 and slice10 terms, and slice50 and
        // slice86 mask the results.
        state.slice103 = state.slice34 | state.slice103;
        state.slice103 = state.slice85 ^ state.slice103;
        state.slice132 = state.slice132 & ~ state.slice34;
        state.slice132 = state.slice127 ^ state.slice132;
        state.slice132 = state.slice50 & ~ state.slice132;
        state.slice127 = state.slice26 & state.slice34;

        state.slice85 = state.slice127 & ~ state.slice10;
        state.slice140 = state.slice34 | state.slice2;
        state.slice113 = state.slice140 | state.slice10;
        // slice133 = (slice34 | slice2) & ~slice2, which equals slice34 & ~slice2; slice88,
        // slice89 and slice133 then all get slice26 & ~slice133.
        state.slice133 = state.slice140 & ~ state.slice2;
        state.slice88 = state.slice26 & ~ state.slice133;

        state.slice89 = state.slice26 & ~ state.slice133;
        state.slice133 = state.slice26 & ~ state.slice133;
        state.slice133 = state.slice2 ^ state.slice133;
        state.slice133 = state.slice133 & ~ state.slice10;
        state.slice67 = state.slice26 & ~ state.slice140;
        state.slice67 = state.slice10 | state.slice67;
        state.slice138 = state.slice2 & state.slice34;

        state.slice89 = state.slice138 ^ state.slice89;
        state.slice145 = state.slice89 & ~ state.slice10;
        state.slice157 = state.slice2 & ~ state.slice138;
        state.slice71 = state.slice26 & state.slice138;
        state.slice71 = state.slice138 ^ state.slice71;
        state.slice113 = state.slice71 ^ state.slice113;

        state.slice152 = state.slice152 & ~ state.slice34;
        state.slice152 = state.slice81 ^ state.slice152;
        state.slice152 = state.slice50 & ~ state.slice152;
        state.slice152 = state.slice103 ^ state.slice152;
        // slice47 gets the result, and slice152 is at once reused as slice47 & slice65, where
        // slice65 still holds slice31 | slice55.
        state.slice47 = state.slice152 ^ state.slice47;
        state.slice152 = state.slice47 & state.slice65;

        state.slice101 = state.slice101 & ~ state.slice34;
        state.slice101 = state.slice137 ^ state.slice101;
        state.slice101 = state.slice50 & ~ state.slice101;

        state.slice137 = state.slice34 & ~ state.slice2;
        state.slice103 = state.slice26 & state.slice137;
        state.slice103 = state.slice138 ^ state.slice103;

        state.slice85 = state.slice103 ^ state.slice85;
        state.slice85 = state.slice86 & state.slice85;
        state.slice85 = state.slice113 ^ state.slice85;
        state.slice85 = state.slice85 & ~ state.slice105;
        state.slice103 = state.slice86 & state.slice103;
        state.slice113 = state.slice26 & state.slice137;
        state.slice113 = state.slice140 ^ state.slice113;
        state.slice113 = state.slice113 | state.slice10;
        state.slice113 = state.slice74 ^ state.slice113;
        state.slice113 = state.slice86 & ~ state.slice113;

        state.slice96 = state.slice34 | state.slice96;
        state.slice96 = state.slice120 ^ state.slice96;
        state.slice101 = state.slice96 ^ state.slice101;
        state.slice21 = state.slice101 ^ state.slice21;
        // slice101 = slice5 ^ slice21 is read by two identical masks, into slice96 and into
        // slice101 itself.
        state.slice101 = state.slice5 ^ state.slice21;
        state.slice96 = state.slice29 & ~ state.slice101;
        state.slice101 = state.slice29 & ~ state.slice101;
        state.slice120 = state.slice21 & ~ state.slice5;
        // (slice21 & ~slice5) ^ slice5 equals slice21 | slice5.
        state.slice120 = state.slice5 ^ state.slice120;
        state.slice74 = state.slice26 & ~ state.slice34;
        state.slice74 = state.slice138 ^ state.slice74;
        state.slice145 = state.slice74 ^ state.slice145;
        state.slice145 = state.slice86 & ~ state.slice145;
        state.slice74 = state.slice26 & ~ state.slice34;
        state.slice74 = state.slice2 ^ state.slice74;
        state.slice74 = state.slice74 & ~ state.slice10;
        state.slice74 = state.slice89 ^ state.slice74;
        state.slice74 = state.slice86 & state.slice74;
        // slice89 = slice2 & ~slice34, and slice140 = slice89 ^ slice26 then serves as the base
        // for slice81, slice127 and slice73.
        state.slice89 = state.slice2 & ~ state.slice34;
        state.slice138 = state.slice26 & state.slice89;
        state.slice138 = state.slice34 ^ state.slice138;
        state.slice138 = state.slice138 | state.slice10;
        state.slice140 = state.slice89 ^ state.slice26;
        state.slice81 = state.slice10 & state.slice140;
        state.slice81 = state.slice127 ^ state.slice81;
        state.slice81 = state.slice86 & state.slice81;
        state.slice127 = state.slice140 & ~ state.slice10;
        state.slice73 = state.slice140 ^ state.slice73;
        state.slice74 = state.slice73 ^ state.slice74;
        state.slice74 = state.slice74 & ~ state.slice105;
        state.slice89 = state.slice26 & state.slice89;
        state.slice138 = state.slice89 ^ state.slice138;
        state.slice138 = state.slice86 & state.slice138;
        // slice89 changes to slice34 ^ slice2 only after its previous forms were read into
        // slice138 and slice140.
        state.slice89 = state.slice34 ^ state.slice2;
        state.slice73 = state.slice26 & ~ state.slice89;
        state.slice73 = state.slice137 ^ state.slice73;
        state.slice73 = state.slice10 & state.slice73;
        state.slice73 = state.slice71 ^ state.slice73;
        state.slice73 = state.slice86 & ~ state.slice73;
        state.slice127 = state.slice89 ^ state.slice127;
        state.slice81 = state.slice127 ^ state.slice81;
        state.slice81 = state.slice81 | state.slice105;
        state.slice127 = state.slice89 ^ state.slice10;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice74 = state.slice145 ^ state.slice74;

        // slice39 is not written again in this method; it is combined with slice31, slice47,
        // slice61 and slice63 in the steps that follow.
        state.slice39 = state.slice74 ^ state.slice39;
        state.slice74 = state.slice39 | state.slice31;
        state.slice74 = state.slice74 & ~ state.slice47;
        state.slice145 = state.slice31 & ~ state.slice39;
        state.slice152 = state.slice145 ^ state.slice152;
        state.slice152 = state.slice63 & ~ state.slice152;
        state.slice145 = state.slice39 | state.slice31;
        // slice145 = (slice39 | slice31) ^ slice65, and slice127 and slice145 then receive the
        // same AND with slice47.
        state.slice145 = state.slice65 ^ state.slice145;

        state.slice127 = state.slice145 & state.slice47;
        state.slice145 = state.slice145 & state.slice47;
        state.slice71 = state.slice39 | state.slice31;
        state.slice71 = state.slice151 ^ state.slice71;
        state.slice137 = state.slice47 & ~ state.slice71;
        state.slice136 = state.slice39 | state.slice136;

        state.slice136 = state.slice31 ^ state.slice136;
        state.slice128 = state.slice61 & ~ state.slice39;
        // (slice61 & ~slice39) ^ slice61 equals slice61 & slice39.
        state.slice128 = state.slice61 ^ state.slice128;
        state.slice160 = state.slice128 & ~ state.slice31;
        state.slice94 = state.slice128 & ~ state.slice23;
        state.slice68 = state.slice65 & ~ state.slice39;
        state.slice68 = state.slice97 ^ state.slice68;

        state.slice145 = state.slice68 ^ state.slice145;
        state.slice145 = state.slice63 & ~ state.slice145;
        state.slice68 = state.slice39 | state.slice61;
        // (slice39 | slice61) ^ slice61 equals slice39 & ~slice61; slice76 and slice68 both get
        // its AND with slice31.
        state.slice68 = state.slice61 ^ state.slice68;
        state.slice76 = state.slice68 & state.slice31;
        state.slice68 = state.slice68 & state.slice31;
        // slice141 still holds slice55 & ~slice31, so slice64 = slice39 | (slice55 & ~slice31).
        state.slice64 = state.slice39 | state.slice141;

        state.slice80 = state.slice47 | state.slice64;
        state.slice80 = state.slice71 ^ state.slice80;
        state.slice152 = state.slice80 ^ state.slice152;
        state.slice127 = state.slice64 ^ state.slice127;
        state.slice127 = state.slice63 & ~ state.slice127;
        state.slice141 = state.slice39 | state.slice141;
        state.slice141 = state.slice65 ^ state.slice141;
        state.slice137 = state.slice141 ^ state.slice137;

        state.slice64 = state.slice31 & ~ state.slice39;
        state.slice64 = state.slice142 ^ state.slice64;
        state.slice64 = state.slice64 & ~ state.slice47;
        state.slice64 = state.slice141 ^ state.slice64;
        state.slice64 = state.slice63 & state.slice64;
        state.slice80 = state.slice77 & ~ state.slice39;
        state.slice80 = state.slice55 ^ state.slice80;
        state.slice74 = state.slice80 ^ state.slice74;

        state.slice145 = state.slice74 ^ state.slice145;
        state.slice74 = state.slice77 & ~ state.slice39;
        state.slice71 = state.slice39 | state.slice61;
        state.slice71 = state.slice31 & ~ state.slice71;
        state.slice71 = state.slice23 | state.slice71;
        state.slice124 = state.slice39 | state.slice65;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 = state.slice151 ^ state.slice56;
        state.slice56 = state.slice47 & ~ state.slice56;
        state.slice56 = state.slice124 ^ state.slice56;
        state.slice64 = state.slice56 ^ state.slice64;
        // slice65 is reassigned only after its value was read into slice145, slice68, slice141 and
        // slice124 above.
        state.slice65 = state.slice65 ^ state.slice39;
        state.slice65 = state.slice65 & state.slice47;

        state.slice56 = state.slice39 | state.slice97;
        // (slice39 | slice97) ^ slice97 equals slice39 & ~slice97.
        state.slice56 = state.slice97 ^ state.slice56;
        state.slice65 = state.slice56 ^ state.slice65;
        state.slice65 = state.slice63 & state.slice65;
        state.slice124 = state.slice56 & ~ state.slice47;
        state.slice124 = state.slice141 ^ state.slice124;
        state.slice127 = state.slice124 ^ state.slice127;
        state.slice77 = state.slice77 & ~ state.slice39;
        state.slice77 = state.slice151 ^ state.slice77;
        state.slice151 = state.slice47 & ~ state.slice77;
        state.slice151 = state.slice136 ^ state.slice151;
        state.slice136 = state.slice39 | state.slice55;
        state.slice136 = state.slice47 & ~ state.slice136;
        state.slice136 = state.slice80 ^ state.slice136;
        state.slice65 = state.slice136 ^ state.slice65;
        state.slice136 = state.slice39 | state.slice61;
        state.slice80 = state.slice47 & ~ state.slice39;
        state.slice80 = state.slice74 ^ state.slice80;
        state.slice80 = state.slice63 & ~ state.slice80;
        state.slice80 = state.slice151 ^ state.slice80;
        // slice151 is replaced with slice61 ^ slice39 after its last reader above folded it into
        // slice80.
        state.slice151 = state.slice61 ^ state.slice39;
        state.slice160 = state.slice151 ^ state.slice160;
        state.slice160 = state.slice23 | state.slice160;
        state.slice97 = state.slice97 ^ state.slice39;
        state.slice97 = state.slice97 & state.slice47;
        state.slice97 = state.slice56 ^ state.slice97;
        state.slice97 = state.slice63 & ~ state.slice97;
        state.slice97 = state.slice137 ^ state.slice97;
        // slice142 still holds slice55 & ~slice31 from the slice31 and slice55 group.
        state.slice137 = state.slice142 ^ state.slice39;
        state.slice137 = state.slice47 & ~ state.slice137;
        state.slice137 = state.slice77 ^ state.slice137;
        state.slice137 = state.slice63 & state.slice137;
        state.slice142 = state.slice142 & ~ state.slice39;
        state.slice142 = state.slice31 ^ state.slice142;
        state.slice142 = state.slice47 & ~ state.slice142;
        state.slice137 = state.slice142 ^ state.slice137;

        state.slice142 = state.slice61 & ~ state.slice39;
        state.slice142 = state.slice31 | state.slice142;
        state.slice142 = state.slice151 ^ state.slice142;
        state.slice142 = state.slice23 | state.slice142;
        // Returns to the slice34 and slice10 terms to finish the value that updates slice43.
        state.slice88 = state.slice89 ^ state.slice88;
        state.slice67 = state.slice88 ^ state.slice67;
        state.slice113 = state.slice67 ^ state.slice113;
        state.slice67 = state.slice10 & state.slice89;
        state.slice67 = state.slice140 ^ state.slice67;
        state.slice138 = state.slice67 ^ state.slice138;
        state.slice81 = state.slice138 ^ state.slice81;
        // slice43 is combined with the slice5, slice51, slice112, slice118, slice129, slice135,
        // slice159 and slice164 terms, and the results are masked by slice121, slice35 and
        // slice27.
        state.slice43 = state.slice81 ^ state.slice43;
        // slice81 and slice138 get the same mask; slice138 then gains slice159.
        state.slice81 = state.slice135 & ~ state.slice43;
        state.slice138 = state.slice135 & ~ state.slice43;
        state.slice138 = state.slice159 ^ state.slice138;
        state.slice67 = state.slice121 & state.slice138;
        state.slice140 = state.slice112 & ~ state.slice43;
        state.slice140 = state.slice121 & state.slice140;
        state.slice88 = state.slice129 & ~ state.slice43;

        state.slice88 = state.slice164 ^ state.slice88;
        state.slice88 = state.slice35 & ~ state.slice88;
        state.slice77 = state.slice43 | state.slice5;
        state.slice77 = state.slice51 ^ state.slice77;
        state.slice77 = state.slice121 & state.slice77;
        state.slice56 = state.slice5 & ~ state.slice43;
        state.slice56 = state.slice51 ^ state.slice56;
        state.slice74 = state.slice5 & ~ state.slice43;

        state.slice74 = state.slice135 ^ state.slice74;
        state.slice74 = state.slice121 & state.slice74;
        state.slice124 = state.slice5 & ~ state.slice43;
        state.slice124 = state.slice159 ^ state.slice124;
        state.slice74 = state.slice124 ^ state.slice74;
        state.slice74 = state.slice35 & ~ state.slice74;
        state.slice124 = state.slice43 | state.slice112;
        state.slice141 = state.slice121 & ~ state.slice124;
        // slice104 is scratch several times in this stretch; each value is consumed before the
        // next assignment.
        state.slice104 = state.slice129 ^ state.slice43;
        state.slice140 = state.slice104 ^ state.slice140;

        state.slice104 = state.slice135 & ~ state.slice43;
        state.slice104 = state.slice5 ^ state.slice104;
        state.slice104 = state.slice104 | state.slice121;
        state.slice104 = state.slice56 ^ state.slice104;
        state.slice139 = state.slice118 ^ state.slice43;
        state.slice139 = state.slice121 & state.slice139;
        state.slice139 = state.slice81 ^ state.slice139;
        state.slice139 = state.slice35 & ~ state.slice139;
        state.slice139 = state.slice104 ^ state.slice139;
        state.slice104 = state.slice43 | state.slice118;
        state.slice104 = state.slice121 & state.slice104;
        state.slice104 = state.slice138 ^ state.slice104;
        state.slice88 = state.slice104 ^ state.slice88;

        state.slice104 = state.slice5 & ~ state.slice43;
        state.slice104 = state.slice118 ^ state.slice104;
        state.slice104 = state.slice121 & ~ state.slice104;
        state.slice129 = state.slice129 & ~ state.slice43;
        state.slice129 = state.slice135 ^ state.slice129;
        state.slice135 = state.slice43 | state.slice5;
        state.slice135 = state.slice112 ^ state.slice135;
        state.slice135 = state.slice135 | state.slice121;
        state.slice135 = state.slice124 ^ state.slice135;
        state.slice135 = state.slice35 & state.slice135;
        state.slice135 = state.slice140 ^ state.slice135;
        state.slice135 = state.slice27 & ~ state.slice135;
        state.slice159 = state.slice43 | state.slice159;
        state.slice159 = state.slice112 ^ state.slice159;
        state.slice67 = state.slice159 ^ state.slice67;
        state.slice159 = state.slice164 ^ state.slice43;
        state.slice140 = state.slice121 & state.slice159;
        state.slice140 = state.slice56 ^ state.slice140;
        state.slice56 = state.slice159 ^ state.slice121;
        state.slice74 = state.slice56 ^ state.slice74;
        state.slice135 = state.slice74 ^ state.slice135;
        // slice135 takes an extra XOR with slice86 after the slice27 combination.
        state.slice135 = state.slice135 ^ state.slice86;

        state.slice159 = state.slice121 & ~ state.slice159;
        state.slice159 = state.slice129 ^ state.slice159;
        state.slice159 = state.slice35 & state.slice159;
        state.slice159 = state.slice164 ^ state.slice159;
        state.slice159 = state.slice27 & ~ state.slice159;
        state.slice164 = state.slice5 & ~ state.slice43;
        // (slice5 & ~slice43) ^ slice5 equals slice5 & slice43.
        state.slice164 = state.slice5 ^ state.slice164;
        state.slice104 = state.slice164 ^ state.slice104;
        state.slice104 = state.slice35 & ~ state.slice104;
        state.slice104 = state.slice67 ^ state.slice104;
        state.slice159 = state.slice104 ^ state.slice159;
        state.slice46 = state.slice159 ^ state.slice46;
        state.slice159 = state.slice43 | state.slice51;
        state.slice159 = state.slice112 ^ state.slice159;
        state.slice77 = state.slice159 ^ state.slice77;
        state.slice77 = state.slice35 & ~ state.slice77;
        state.slice77 = state.slice140 ^ state.slice77;
        state.slice77 = state.slice77 & state.slice27;
        state.slice77 = state.slice139 ^ state.slice77;
        // slice6 is overwritten here; it was read throughout earlier steps, so those must stay
        // before this one.
        state.slice6 = state.slice77 ^ state.slice6;
        state.slice77 = state.slice43 | state.slice5;
        state.slice141 = state.slice77 ^ state.slice141;

        state.slice118 = state.slice118 & ~ state.slice43;
        state.slice118 = state.slice35 & state.slice118;
        state.slice118 = state.slice141 ^ state.slice118;
        state.slice118 = state.slice27 & state.slice118;
        state.slice118 = state.slice88 ^ state.slice118;
        // slice20 receives the result of the slice118 chain.
        state.slice20 = state.slice118 ^ state.slice20;
        // slice89 still holds slice34 ^ slice2, and slice103 is the slice86 & slice103 value set
        // above.
        state.slice89 = state.slice26 & state.slice89;
        state.slice89 = state.slice157 ^ state.slice89;
        state.slice103 = state.slice89 ^ state.slice103;
        state.slice103 = state.slice105 | state.slice103;
        state.slice103 = state.slice113 ^ state.slice103;
        // slice45 is updated, then combined with slice29 and slice53 into slice103, slice113,
        // slice89 and slice157, which remain in the state when the method returns.
        state.slice45 = state.slice103 ^ state.slice45;
        state.slice103 = state.slice45 | state.slice29;
        state.slice113 = state.slice53 | state.slice103;
        state.slice113 = state.slice29 ^ state.slice113;
        state.slice89 = state.slice53 | state.slice45;
        // (slice53 | slice45) ^ slice45 equals slice53 & ~slice45: slice53 = 1100 and slice45 =
        // 1010 give 1110 and then 0100.
        state.slice89 = state.slice45 ^ state.slice89;
        state.slice157 = state.slice45 & ~ state.slice53;
    }
}
