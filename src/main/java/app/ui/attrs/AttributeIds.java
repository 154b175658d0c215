/*
 * Holds fixed tables of int ids in numbered arrays, plus int constants that name positions inside
 * some of those arrays, all static and all set once when the class is initialized. A caller takes
 * an array ATTRS_n and reads one entry through a matching ATTRS_n_INDEX_i. For example,
 * ATTRS_24[ATTRS_24_INDEX_15] reads position 15 of ATTRS_24, which holds 2130903839. An index
 * constant only means something next to the array whose number it carries. Because the positions
 * are plain literals, the order of values inside each array is fixed by those constants, so
 * changing an array means checking every INDEX constant for that set.
 */
package app.ui.attrs;

/**
 * Styled attribute id sets. Each ATTRS_n array lists attribute ids, and each
 * ATTRS_n_INDEX_i constant is the position i of an entry in the set ATTRS_n.
 */
public abstract class AttributeIds {
    /**
     * Each blank final here gets its value in the static block below, and each is set to the
     * number its name ends with. The value comes from an assignment there, not from an initializer
     * in the declaration, so Java does not treat it as a constant variable. Other classes read it
     * at run time instead of inlining it, and it cannot be a case label in a switch. Worked case:
     * ATTRS_24 has 24 entries, positions 0 to 23, and position 15 holds 2130903839.
     */
    public static final int ATTRS_24_INDEX_15;
    /**
     * ATTRS_30 has 42 entries, so its positions run from 0 to 41. This constant, 39, points three
     * from the end, at 2130904106. The declarations are interleaved across sets rather than
     * grouped by array, so to find every constant for one set you have to search for its
     * ATTRS_30_INDEX_ prefix.
     */
    public static final int ATTRS_30_INDEX_39;
    /**
     * ATTRS_75 has 22 entries, and position 12 holds 2130903640. Constants with the same number in
     * different sets are not interchangeable. ATTRS_75_INDEX_12 holds 12, and so would an index 12
     * for ATTRS_30, yet ATTRS_75[12] is 2130903640 while ATTRS_30[12] is 2130903250.
     */
    public static final int ATTRS_75_INDEX_12;
    /**
     * ATTRS_84 has two entries, 2130904088 and 2130904096, so position 0 reads 2130904088. The
     * same pair sits at positions 21 and 22 of ATTRS_24 and at 62 and 63 of ATTRS_133. A value's
     * position therefore depends on the set, and the right constant is the one whose array number
     * matches the array being read.
     */
    public static final int ATTRS_84_INDEX_0;
    /**
     * ATTRS_116 has ten entries, and position 4 reads 2130903398. A position cannot be worked out
     * from a value's distance to the first entry. 2130903400 minus the first entry 2130903394 is
     * 6, yet 2130903400 sits at position 5, because 2130903399 is not in this array. That is why
     * the positions are spelled out as constants.
     */
    public static final int ATTRS_116_INDEX_4;
    /**
     * ATTRS_130 has 27 entries, positions 0 to 26, and position 17 reads 2130904201. After
     * 2130904205 at position 21, the next entries are 2130904207 at 22 and 2130904208 at 23. From
     * 22 on, positions trail the distance from the first value, so only these constants give the
     * right slot.
     */
    public static final int ATTRS_130_INDEX_17;
    /**
     * ATTRS_133 has 74 entries, positions 0 to 73, and position 25 reads 2130903414. Its first
     * seven entries are the smaller values 16842766 to 16843098. The 2130903183 run starts at
     * position 7, so every position past 6 is offset by those seven.
     */
    public static final int ATTRS_133_INDEX_25;
    public static final int ATTRS_24_INDEX_16;
    public static final int ATTRS_30_INDEX_40;
    /**
     * ATTRS_49 holds 2130903158 and 2130903159, and position 0 reads 2130903158. That same id is
     * the only entry of ATTRS_51.
     */
    public static final int ATTRS_49_INDEX_0;
    public static final int ATTRS_75_INDEX_13;
    public static final int ATTRS_84_INDEX_1;
    public static final int ATTRS_116_INDEX_5;
    public static final int ATTRS_130_INDEX_18;
    public static final int ATTRS_133_INDEX_26;
    public static final int ATTRS_24_INDEX_17;
    public static final int ATTRS_30_INDEX_41;
    public static final int ATTRS_49_INDEX_1;
    public static final int ATTRS_75_INDEX_14;
    public static final int ATTRS_116_INDEX_6;
    public static final int ATTRS_130_INDEX_19;
    public static final int ATTRS_133_INDEX_27;
    public static final int ATTRS_24_INDEX_18;
    public static final int ATTRS_75_INDEX_15;
    public static final int ATTRS_116_INDEX_7;
    public static final int ATTRS_130_INDEX_20;
    public static final int ATTRS_133_INDEX_28;
    public static final int ATTRS_24_INDEX_19;
    public static final int ATTRS_75_INDEX_16;
    /**
     * ATTRS_86 has three entries, and position 0 holds 16843958. ATTRS_87 shares positions 1 and 2
     * with it (16844159 and 2130903792) but holds 16842804 at position 0. So ATTRS_86_INDEX_0 and
     * ATTRS_87_INDEX_0 both hold 0, yet they lead to different ids.
     */
    public static final int ATTRS_86_INDEX_0;
    public static final int ATTRS_116_INDEX_8;
    public static final int ATTRS_130_INDEX_21;
    public static final int ATTRS_133_INDEX_29;
    public static final int ATTRS_24_INDEX_20;
    /**
     * ATTRS_51 has a single element, so 0 is its only valid position. Any larger index read
     * against it throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_51_INDEX_0;
    public static final int ATTRS_75_INDEX_19;
    public static final int ATTRS_86_INDEX_1;
    public static final int ATTRS_116_INDEX_9;
    public static final int ATTRS_130_INDEX_22;
    public static final int ATTRS_133_INDEX_30;
    /**
     * ATTRS_20 has 27 entries, and this class declares a constant for every one of its positions,
     * 0 through 26. Position 0 reads 2130903106.
     */
    public static final int ATTRS_20_INDEX_0;
    public static final int ATTRS_24_INDEX_21;
    /**
     * ATTRS_33 holds 2130903280 at position 0 and 2130903283 at position 1.
     */
    public static final int ATTRS_33_INDEX_0;
    public static final int ATTRS_75_INDEX_20;
    public static final int ATTRS_86_INDEX_2;
    public static final int ATTRS_130_INDEX_23;
    public static final int ATTRS_133_INDEX_31;
    public static final int ATTRS_20_INDEX_1;
    /**
     * This is the last position of ATTRS_24, holding 2130904100. If one id were inserted anywhere
     * before it, this constant would read the id that now sits at 22, 2130904096, and the last
     * entry would move to 24.
     */
    public static final int ATTRS_24_INDEX_23;
    public static final int ATTRS_33_INDEX_1;
    public static final int ATTRS_75_INDEX_21;
    public static final int ATTRS_130_INDEX_24;
    public static final int ATTRS_133_INDEX_32;
    public static final int ATTRS_20_INDEX_2;
    public static final int ATTRS_87_INDEX_0;
    /**
     * ATTRS_118 has eight entries, and its constants here start at position 2, which holds
     * 16843840. ATTRS_24 holds the same id at position 2, because the two arrays begin with the
     * same five ids, 16843039 through 2130903160. They split at position 5, where ATTRS_118 holds
     * 2130903393 and ATTRS_24 holds 2130903161.
     */
    public static final int ATTRS_118_INDEX_2;
    public static final int ATTRS_130_INDEX_25;
    public static final int ATTRS_133_INDEX_33;
    public static final int ATTRS_20_INDEX_3;
    /**
     * ATTRS_34 holds 2130903281, 2130903869 and 2130904086. Position 1 reads 2130903869, which is
     * also the only entry of ATTRS_108.
     */
    public static final int ATTRS_34_INDEX_0;
    /**
     * ATTRS_76 has four entries, positions 0 to 3: 16842766, 2130903238, 2130904085 and
     * 2130904119.
     */
    public static final int ATTRS_76_INDEX_0;
    public static final int ATTRS_87_INDEX_1;
    public static final int ATTRS_118_INDEX_3;
    public static final int ATTRS_130_INDEX_26;
    public static final int ATTRS_133_INDEX_34;
    public static final int ATTRS_20_INDEX_4;
    public static final int ATTRS_34_INDEX_1;
    /**
     * ATTRS_55 has three entries, 16843017, 16843264 and 2130903599, so the constants for this set
     * go no higher than 2.
     */
    public static final int ATTRS_55_INDEX_0;
    public static final int ATTRS_76_INDEX_1;
    public static final int ATTRS_87_INDEX_2;
    public static final int ATTRS_118_INDEX_4;
    public static final int ATTRS_133_INDEX_35;
    public static final int ATTRS_20_INDEX_5;
    public static final int ATTRS_34_INDEX_2;
    public static final int ATTRS_55_INDEX_1;
    public static final int ATTRS_76_INDEX_2;
    public static final int ATTRS_118_INDEX_5;
    /**
     * ATTRS_131 has 16 entries, and position 0 holds 16842901. The constants for this set run 0
     * through 10, then 12 and 14. ATTRS_131_INDEX_12 reads 2130903586, and ATTRS_131_INDEX_14
     * reads 2130904219.
     */
    public static final int ATTRS_131_INDEX_0;
    public static final int ATTRS_133_INDEX_36;
    public static final int ATTRS_20_INDEX_6;
    /**
     * ATTRS_28 has 11 entries, and position 0 reads 2130903221.
     */
    public static final int ATTRS_28_INDEX_0;
    public static final int ATTRS_55_INDEX_2;
    public static final int ATTRS_76_INDEX_3;
    public static final int ATTRS_118_INDEX_6;
    public static final int ATTRS_131_INDEX_1;
    public static final int ATTRS_133_INDEX_37;
    public static final int ATTRS_20_INDEX_7;
    /**
     * ATTRS_35 has 24 entries, and this class declares a constant for every position, 0 through
     * 23. Position 0 reads 2130903295, and position 18 reads 2130904313.
     */
    public static final int ATTRS_35_INDEX_0;
    /**
     * ATTRS_89 has five entries, positions 0 to 4. Position 3, for example, reads 2130904171.
     */
    public static final int ATTRS_89_INDEX_0;
    public static final int ATTRS_131_INDEX_2;
    public static final int ATTRS_133_INDEX_38;
    public static final int ATTRS_20_INDEX_8;
    public static final int ATTRS_35_INDEX_1;
    /**
     * ATTRS_77 has 11 entries, and its constants here start at position 1. That position holds
     * 2130903126, the entry after 16843277.
     */
    public static final int ATTRS_77_INDEX_1;
    public static final int ATTRS_89_INDEX_1;
    public static final int ATTRS_131_INDEX_3;
    public static final int ATTRS_133_INDEX_39;
    public static final int ATTRS_20_INDEX_9;
    /**
     * Position 0 of ATTRS_30 holds 16842804, and position 1 holds 16842901.
     */
    public static final int ATTRS_30_INDEX_0;
    public static final int ATTRS_35_INDEX_2;
    public static final int ATTRS_77_INDEX_2;
    public static final int ATTRS_89_INDEX_2;
    public static final int ATTRS_131_INDEX_4;
    public static final int ATTRS_133_INDEX_40;
    public static final int ATTRS_20_INDEX_10;
    public static final int ATTRS_30_INDEX_1;
    public static final int ATTRS_35_INDEX_3;
    public static final int ATTRS_77_INDEX_3;
    public static final int ATTRS_89_INDEX_3;
    /**
     * ATTRS_121 has ten entries, positions 0 to 9. Its last two, at 8 and 9, are 2130904088 and
     * 2130904096, the same pair that makes up ATTRS_84.
     */
    public static final int ATTRS_121_INDEX_0;
    public static final int ATTRS_131_INDEX_5;
    public static final int ATTRS_133_INDEX_41;
    public static final int ATTRS_20_INDEX_11;
    public static final int ATTRS_30_INDEX_3;
    public static final int ATTRS_35_INDEX_4;
    public static final int ATTRS_77_INDEX_4;
    public static final int ATTRS_89_INDEX_4;
    public static final int ATTRS_121_INDEX_1;
    public static final int ATTRS_131_INDEX_6;
    public static final int ATTRS_133_INDEX_42;
    public static final int ATTRS_20_INDEX_12;
    public static final int ATTRS_30_INDEX_4;
    public static final int ATTRS_35_INDEX_5;
    public static final int ATTRS_77_INDEX_5;
    public static final int ATTRS_121_INDEX_2;
    public static final int ATTRS_131_INDEX_7;
    public static final int ATTRS_133_INDEX_43;
    public static final int ATTRS_20_INDEX_13;
    public static final int ATTRS_30_INDEX_5;
    public static final int ATTRS_35_INDEX_6;
    public static final int ATTRS_77_INDEX_7;
    public static final int ATTRS_121_INDEX_3;
    public static final int ATTRS_131_INDEX_8;
    public static final int ATTRS_133_INDEX_44;
    public static final int ATTRS_20_INDEX_14;
    public static final int ATTRS_30_INDEX_6;
    public static final int ATTRS_35_INDEX_7;
    public static final int ATTRS_77_INDEX_8;
    public static final int ATTRS_121_INDEX_4;
    public static final int ATTRS_131_INDEX_9;
    public static final int ATTRS_133_INDEX_45;
    public static final int ATTRS_20_INDEX_15;
    public static final int ATTRS_30_INDEX_7;
    public static final int ATTRS_35_INDEX_8;
    public static final int ATTRS_77_INDEX_9;
    public static final int ATTRS_121_INDEX_5;
    public static final int ATTRS_131_INDEX_10;
    public static final int ATTRS_133_INDEX_46;
    public static final int ATTRS_20_INDEX_16;
    public static final int ATTRS_30_INDEX_8;
    public static final int ATTRS_35_INDEX_9;
    public static final int ATTRS_77_INDEX_10;
    public static final int ATTRS_121_INDEX_6;
    public static final int ATTRS_131_INDEX_12;
    public static final int ATTRS_133_INDEX_47;
    public static final int ATTRS_20_INDEX_17;
    public static final int ATTRS_30_INDEX_9;
    public static final int ATTRS_35_INDEX_10;
    public static final int ATTRS_121_INDEX_7;
    public static final int ATTRS_131_INDEX_14;
    public static final int ATTRS_133_INDEX_48;
    public static final int ATTRS_20_INDEX_18;
    public static final int ATTRS_30_INDEX_10;
    public static final int ATTRS_35_INDEX_11;
    /**
     * ATTRS_78 has ten entries, and its first four are 16843191 to 16843194. The same run sits at
     * positions 1 to 4 of ATTRS_75, so ATTRS_78_INDEX_0 and ATTRS_75_INDEX_1 lead to the same id
     * 16843191, even though the constants hold different numbers.
     */
    public static final int ATTRS_78_INDEX_0;
    public static final int ATTRS_121_INDEX_8;
    public static final int ATTRS_133_INDEX_49;
    public static final int ATTRS_20_INDEX_19;
    public static final int ATTRS_30_INDEX_11;
    public static final int ATTRS_35_INDEX_12;
    public static final int ATTRS_78_INDEX_1;
    public static final int ATTRS_121_INDEX_9;
    /**
     * ATTRS_132 has a single element, 2130904269, so 0 is its only valid position.
     */
    public static final int ATTRS_132_INDEX_0;
    public static final int ATTRS_133_INDEX_50;
    public static final int ATTRS_20_INDEX_20;
    public static final int ATTRS_30_INDEX_12;
    public static final int ATTRS_35_INDEX_13;
    public static final int ATTRS_78_INDEX_2;
    public static final int ATTRS_133_INDEX_51;
    public static final int ATTRS_20_INDEX_21;
    public static final int ATTRS_30_INDEX_13;
    public static final int ATTRS_35_INDEX_14;
    public static final int ATTRS_78_INDEX_3;
    /**
     * Position 0 of ATTRS_133 holds 16842766, the same first entry as ATTRS_50, ATTRS_76, ATTRS_90
     * and ATTRS_119.
     */
    public static final int ATTRS_133_INDEX_0;
    public static final int ATTRS_133_INDEX_52;
    public static final int ATTRS_20_INDEX_22;
    public static final int ATTRS_30_INDEX_14;
    public static final int ATTRS_35_INDEX_15;
    public static final int ATTRS_78_INDEX_4;
    public static final int ATTRS_133_INDEX_1;
    public static final int ATTRS_133_INDEX_53;
    public static final int ATTRS_20_INDEX_23;
    public static final int ATTRS_30_INDEX_15;
    public static final int ATTRS_35_INDEX_16;
    public static final int ATTRS_78_INDEX_5;
    public static final int ATTRS_133_INDEX_2;
    public static final int ATTRS_133_INDEX_54;
    public static final int ATTRS_20_INDEX_24;
    public static final int ATTRS_30_INDEX_16;
    public static final int ATTRS_35_INDEX_17;
    public static final int ATTRS_78_INDEX_6;
    public static final int ATTRS_133_INDEX_3;
    public static final int ATTRS_133_INDEX_55;
    public static final int ATTRS_20_INDEX_25;
    public static final int ATTRS_30_INDEX_17;
    public static final int ATTRS_35_INDEX_18;
    public static final int ATTRS_78_INDEX_7;
    public static final int ATTRS_133_INDEX_4;
    public static final int ATTRS_133_INDEX_56;
    public static final int ATTRS_20_INDEX_26;
    public static final int ATTRS_30_INDEX_18;
    public static final int ATTRS_35_INDEX_19;
    /**
     * ATTRS_74 has seven entries, positions 0 to 6. Position 0 reads 16843296, and position 6
     * reads 2130904116.
     */
    public static final int ATTRS_74_INDEX_0;
    public static final int ATTRS_78_INDEX_8;
    public static final int ATTRS_133_INDEX_5;
    public static final int ATTRS_133_INDEX_57;
    public static final int ATTRS_30_INDEX_19;
    public static final int ATTRS_35_INDEX_20;
    public static final int ATTRS_74_INDEX_1;
    public static final int ATTRS_78_INDEX_9;
    public static final int ATTRS_133_INDEX_6;
    public static final int ATTRS_133_INDEX_58;
    public static final int ATTRS_30_INDEX_20;
    public static final int ATTRS_35_INDEX_21;
    public static final int ATTRS_74_INDEX_2;
    public static final int ATTRS_133_INDEX_7;
    public static final int ATTRS_133_INDEX_59;
    public static final int ATTRS_30_INDEX_21;
    public static final int ATTRS_35_INDEX_22;
    public static final int ATTRS_74_INDEX_3;
    public static final int ATTRS_130_INDEX_0;
    public static final int ATTRS_133_INDEX_8;
    public static final int ATTRS_133_INDEX_60;
    public static final int ATTRS_30_INDEX_22;
    public static final int ATTRS_35_INDEX_23;
    public static final int ATTRS_74_INDEX_4;
    /**
     * ATTRS_80 has 11 entries, and position 0 holds 16843015, which also opens ATTRS_38. Position
     * 10 holds 2130904387, the only entry of ATTRS_128 and the last entry of ATTRS_83.
     */
    public static final int ATTRS_80_INDEX_0;
    public static final int ATTRS_130_INDEX_1;
    public static final int ATTRS_133_INDEX_9;
    public static final int ATTRS_133_INDEX_61;
    /**
     * ATTRS_11 has nine entries, positions 0 to 8. Position 3 reads 2130903478, which is also the
     * only entry of ATTRS_47.
     */
    public static final int ATTRS_11_INDEX_0;
    public static final int ATTRS_24_INDEX_0;
    public static final int ATTRS_30_INDEX_23;
    public static final int ATTRS_74_INDEX_5;
    public static final int ATTRS_80_INDEX_1;
    public static final int ATTRS_108_INDEX_0;
    public static final int ATTRS_130_INDEX_2;
    public static final int ATTRS_133_INDEX_10;
    /**
     * Position 64 of ATTRS_133 holds 2130904143. The two positions just before it, 62 and 63, hold
     * 2130904088 and 2130904096.
     */
    public static final int ATTRS_133_INDEX_64;
    public static final int ATTRS_11_INDEX_1;
    public static final int ATTRS_24_INDEX_1;
    public static final int ATTRS_30_INDEX_24;
    /**
     * ATTRS_36 holds 2130903722 at position 0 and 2130903723 at position 1.
     */
    public static final int ATTRS_36_INDEX_0;
    public static final int ATTRS_74_INDEX_6;
    public static final int ATTRS_80_INDEX_2;
    public static final int ATTRS_130_INDEX_3;
    public static final int ATTRS_133_INDEX_11;
    public static final int ATTRS_133_INDEX_65;
    public static final int ATTRS_11_INDEX_2;
    public static final int ATTRS_24_INDEX_2;
    public static final int ATTRS_30_INDEX_25;
    public static final int ATTRS_36_INDEX_1;
    public static final int ATTRS_80_INDEX_3;
    public static final int ATTRS_130_INDEX_4;
    public static final int ATTRS_133_INDEX_12;
    public static final int ATTRS_133_INDEX_66;
    public static final int ATTRS_11_INDEX_3;
    public static final int ATTRS_24_INDEX_3;
    public static final int ATTRS_30_INDEX_26;
    public static final int ATTRS_75_INDEX_0;
    public static final int ATTRS_80_INDEX_4;
    public static final int ATTRS_130_INDEX_5;
    public static final int ATTRS_133_INDEX_13;
    public static final int ATTRS_133_INDEX_67;
    public static final int ATTRS_11_INDEX_4;
    public static final int ATTRS_24_INDEX_4;
    public static final int ATTRS_30_INDEX_27;
    public static final int ATTRS_75_INDEX_1;
    public static final int ATTRS_80_INDEX_6;
    /**
     * ATTRS_111 has 12 entries, and position 0 holds 16842948. That id is also the only entry of
     * ATTRS_142 and the first entry of ATTRS_39, ATTRS_40, ATTRS_42 and ATTRS_67.
     */
    public static final int ATTRS_111_INDEX_0;
    public static final int ATTRS_130_INDEX_6;
    public static final int ATTRS_133_INDEX_14;
    public static final int ATTRS_133_INDEX_68;
    public static final int ATTRS_11_INDEX_5;
    public static final int ATTRS_24_INDEX_5;
    public static final int ATTRS_30_INDEX_28;
    public static final int ATTRS_75_INDEX_2;
    public static final int ATTRS_80_INDEX_7;
    public static final int ATTRS_130_INDEX_7;
    public static final int ATTRS_133_INDEX_15;
    public static final int ATTRS_133_INDEX_69;
    public static final int ATTRS_11_INDEX_6;
    public static final int ATTRS_24_INDEX_6;
    public static final int ATTRS_30_INDEX_29;
    public static final int ATTRS_75_INDEX_3;
    public static final int ATTRS_80_INDEX_8;
    public static final int ATTRS_130_INDEX_8;
    public static final int ATTRS_133_INDEX_16;
    public static final int ATTRS_133_INDEX_70;
    public static final int ATTRS_11_INDEX_7;
    public static final int ATTRS_24_INDEX_7;
    public static final int ATTRS_30_INDEX_30;
    public static final int ATTRS_75_INDEX_4;
    public static final int ATTRS_80_INDEX_9;
    /**
     * ATTRS_113 has a single element, 2130903165, so 0 is its only valid position.
     */
    public static final int ATTRS_113_INDEX_0;
    public static final int ATTRS_130_INDEX_9;
    public static final int ATTRS_133_INDEX_17;
    public static final int ATTRS_133_INDEX_71;
    public static final int ATTRS_11_INDEX_8;
    public static final int ATTRS_24_INDEX_8;
    public static final int ATTRS_30_INDEX_31;
    public static final int ATTRS_75_INDEX_5;
    public static final int ATTRS_80_INDEX_10;
    public static final int ATTRS_130_INDEX_10;
    public static final int ATTRS_133_INDEX_18;
    public static final int ATTRS_133_INDEX_72;
    public static final int ATTRS_24_INDEX_9;
    public static final int ATTRS_30_INDEX_32;
    public static final int ATTRS_75_INDEX_6;
    public static final int ATTRS_130_INDEX_11;
    public static final int ATTRS_133_INDEX_19;
    /**
     * This is the last position of ATTRS_133, holding 2130904177. An index of 74 or more against
     * this array would throw ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_133_INDEX_73;
    public static final int ATTRS_24_INDEX_10;
    public static final int ATTRS_30_INDEX_33;
    public static final int ATTRS_75_INDEX_7;
    public static final int ATTRS_130_INDEX_12;
    public static final int ATTRS_133_INDEX_20;
    /**
     * ATTRS_13 holds the three consecutive values 2130903784, 2130903785 and 2130903786 at
     * positions 0, 1 and 2.
     */
    public static final int ATTRS_13_INDEX_0;
    public static final int ATTRS_24_INDEX_11;
    public static final int ATTRS_30_INDEX_34;
    public static final int ATTRS_75_INDEX_8;
    public static final int ATTRS_116_INDEX_0;
    public static final int ATTRS_130_INDEX_13;
    public static final int ATTRS_133_INDEX_21;
    /**
     * ATTRS_134 holds 16842804, 2130903492 and 2130903493. Its position 0 id also opens ATTRS_17,
     * ATTRS_18, ATTRS_30, ATTRS_87, ATTRS_114, ATTRS_115 and ATTRS_136.
     */
    public static final int ATTRS_134_INDEX_0;
    public static final int ATTRS_13_INDEX_1;
    public static final int ATTRS_24_INDEX_12;
    public static final int ATTRS_30_INDEX_35;
    public static final int ATTRS_75_INDEX_9;
    /**
     * ATTRS_83 holds 2130903210 and 2130904387. The first also sits at position 5 of ATTRS_80 and
     * position 2 of ATTRS_38.
     */
    public static final int ATTRS_83_INDEX_0;
    public static final int ATTRS_116_INDEX_1;
    public static final int ATTRS_130_INDEX_14;
    public static final int ATTRS_133_INDEX_22;
    public static final int ATTRS_134_INDEX_1;
    public static final int ATTRS_13_INDEX_2;
    public static final int ATTRS_24_INDEX_13;
    public static final int ATTRS_30_INDEX_36;
    public static final int ATTRS_75_INDEX_10;
    public static final int ATTRS_83_INDEX_1;
    public static final int ATTRS_116_INDEX_2;
    public static final int ATTRS_130_INDEX_15;
    public static final int ATTRS_133_INDEX_23;
    public static final int ATTRS_134_INDEX_2;
    public static final int ATTRS_24_INDEX_14;
    public static final int ATTRS_30_INDEX_37;
    public static final int ATTRS_75_INDEX_11;
    public static final int ATTRS_116_INDEX_3;
    public static final int ATTRS_130_INDEX_16;
    public static final int ATTRS_133_INDEX_24;
    /**
     * Each ATTRS_n is built by its own new int[] expression in the static block. Two arrays with
     * equal contents are therefore still distinct objects, and == between them is false. final
     * fixes only the reference, not the elements. The positions named by the INDEX constants hold
     * only while no code writes into these arrays.
     */
    public static final int[] ATTRS_1;
    public static final int[] ATTRS_2;
    public static final int[] ATTRS_3;
    public static final int[] ATTRS_4;
    public static final int[] ATTRS_5;
    public static final int[] ATTRS_6;
    public static final int[] ATTRS_7;
    public static final int[] ATTRS_8;
    public static final int[] ATTRS_9;
    public static final int[] ATTRS_10;
    public static final int[] ATTRS_11;
    public static final int[] ATTRS_12;
    public static final int[] ATTRS_13;
    public static final int[] ATTRS_14;
    public static final int[] ATTRS_15;
    public static final int[] ATTRS_16;
    public static final int[] ATTRS_17;
    public static final int[] ATTRS_18;
    public static final int[] ATTRS_19;
    public static final int[] ATTRS_20;
    public static final int[] ATTRS_21;
    public static final int[] ATTRS_22;
    public static final int[] ATTRS_23;
    public static final int[] ATTRS_24;
    public static final int[] ATTRS_25;
    public static final int[] ATTRS_26;
    public static final int[] ATTRS_27;
    public static final int[] ATTRS_28;
    public static final int[] ATTRS_29;
    public static final int[] ATTRS_30;
    public static final int[] ATTRS_31;
    public static final int[] ATTRS_32;
    public static final int[] ATTRS_33;
    public static final int[] ATTRS_34;
    public static final int[] ATTRS_35;
    public static final int[] ATTRS_36;
    public static final int[] ATTRS_37;
    public static final int[] ATTRS_38;
    public static final int[] ATTRS_39;
    public static final int[] ATTRS_40;
    public static final int[] ATTRS_41;
    public static final int[] ATTRS_42;
    public static final int[] ATTRS_43;
    public static final int[] ATTRS_44;
    public static final int[] ATTRS_45;
    public static final int[] ATTRS_46;
    public static final int[] ATTRS_47;
    public static final int[] ATTRS_48;
    public static final int[] ATTRS_49;
    public static final int[] ATTRS_50;
    public static final int[] ATTRS_51;
    public static final int[] ATTRS_52;
    public static final int[] ATTRS_53;
    public static final int[] ATTRS_54;
    public static final int[] ATTRS_55;
    public static final int[] ATTRS_56;
    public static final int[] ATTRS_57;
    public static final int[] ATTRS_58;
    public static final int[] ATTRS_59;
    public static final int[] ATTRS_60;
    public static final int[] ATTRS_61;
    public static final int[] ATTRS_62;
    public static final int[] ATTRS_63;
    public static final int[] ATTRS_64;
    public static final int[] ATTRS_65;
    public static final int[] ATTRS_66;
    public static final int[] ATTRS_67;
    public static final int[] ATTRS_68;
    public static final int[] ATTRS_69;
    public static final int[] ATTRS_70;
    public static final int[] ATTRS_71;
    public static final int[] ATTRS_72;
    public static final int[] ATTRS_73;
    public static final int[] ATTRS_74;
    public static final int[] ATTRS_75;
    public static final int[] ATTRS_76;
    public static final int[] ATTRS_77;
    public static final int[] ATTRS_78;
    public static final int[] ATTRS_79;
    public static final int[] ATTRS_80;
    public static final int[] ATTRS_81;
    public static final int[] ATTRS_82;
    public static final int[] ATTRS_83;
    public static final int[] ATTRS_84;
    public static final int[] ATTRS_85;
    public static final int[] ATTRS_86;
    public static final int[] ATTRS_87;
    public static final int[] ATTRS_88;
    public static final int[] ATTRS_89;
    public static final int[] ATTRS_90;
    public static final int[] ATTRS_91;
    public static final int[] ATTRS_92;
    public static final int[] ATTRS_93;
    public static final int[] ATTRS_94;
    public static final int[] ATTRS_95;
    public static final int[] ATTRS_96;
    public static final int[] ATTRS_97;
    public static final int[] ATTRS_98;
    public static final int[] ATTRS_99;
    public static final int[] ATTRS_100;
    public static final int[] ATTRS_101;
    public static final int[] ATTRS_102;
    public static final int[] ATTRS_103;
    public static final int[] ATTRS_104;
    public static final int[] ATTRS_105;
    public static final int[] ATTRS_106;
    public static final int[] ATTRS_107;
    public static final int[] ATTRS_108;
    public static final int[] ATTRS_109;
    public static final int[] ATTRS_110;
    public static final int[] ATTRS_111;
    public static final int[] ATTRS_112;
    public static final int[] ATTRS_113;
    public static final int[] ATTRS_114;
    public static final int[] ATTRS_115;
    public static final int[] ATTRS_116;
    public static final int[] ATTRS_117;
    public static final int[] ATTRS_118;
    public static final int[] ATTRS_119;
    public static final int[] ATTRS_120;
    public static final int[] ATTRS_121;
    public static final int[] ATTRS_122;
    public static final int[] ATTRS_123;
    public static final int[] ATTRS_124;
    public static final int[] ATTRS_125;
    public static final int[] ATTRS_126;
    public static final int[] ATTRS_127;
    public static final int[] ATTRS_128;
    public static final int[] ATTRS_129;
    public static final int[] ATTRS_130;
    public static final int[] ATTRS_131;
    public static final int[] ATTRS_132;
    public static final int[] ATTRS_133;
    public static final int[] ATTRS_134;
    public static final int[] ATTRS_135;
    public static final int[] ATTRS_136;
    public static final int[] ATTRS_137;
    public static final int[] ATTRS_138;
    public static final int[] ATTRS_139;
    public static final int[] ATTRS_140;
    public static final int[] ATTRS_141;
    public static final int[] ATTRS_142;
    public static final int[] ATTRS_143;

    static {
        // The JVM runs this block once, on the first active use of the class, such as reading any
        // of these fields, and that builds all 143 arrays together. Each blank final declared
        // above must be assigned exactly once here, or compilation fails, so a field and its
        // assignment are added or removed together. The INDEX assignments come first, but no array
        // expression reads them, so moving statements within the block changes no value.
        ATTRS_24_INDEX_15 = 15;
        ATTRS_30_INDEX_39 = 39;
        ATTRS_75_INDEX_12 = 12;
        ATTRS_84_INDEX_0 = 0;
        ATTRS_116_INDEX_4 = 4;
        ATTRS_130_INDEX_17 = 17;
        ATTRS_133_INDEX_25 = 25;
        ATTRS_24_INDEX_16 = 16;
        ATTRS_30_INDEX_40 = 40;
        ATTRS_49_INDEX_0 = 0;
        ATTRS_75_INDEX_13 = 13;
        ATTRS_84_INDEX_1 = 1;
        ATTRS_116_INDEX_5 = 5;
        ATTRS_130_INDEX_18 = 18;
        ATTRS_133_INDEX_26 = 26;
        ATTRS_24_INDEX_17 = 17;
        ATTRS_30_INDEX_41 = 41;
        ATTRS_49_INDEX_1 = 1;
        ATTRS_75_INDEX_14 = 14;
        ATTRS_116_INDEX_6 = 6;
        ATTRS_130_INDEX_19 = 19;
        ATTRS_133_INDEX_27 = 27;
        ATTRS_24_INDEX_18 = 18;
        ATTRS_75_INDEX_15 = 15;
        ATTRS_116_INDEX_7 = 7;
        ATTRS_130_INDEX_20 = 20;
        ATTRS_133_INDEX_28 = 28;
        ATTRS_24_INDEX_19 = 19;
        ATTRS_75_INDEX_16 = 16;
        ATTRS_86_INDEX_0 = 0;
        ATTRS_116_INDEX_8 = 8;
        ATTRS_130_INDEX_21 = 21;
        ATTRS_133_INDEX_29 = 29;
        ATTRS_24_INDEX_20 = 20;
        ATTRS_51_INDEX_0 = 0;
        ATTRS_75_INDEX_19 = 19;
        ATTRS_86_INDEX_1 = 1;
        ATTRS_116_INDEX_9 = 9;
        ATTRS_130_INDEX_22 = 22;
        ATTRS_133_INDEX_30 = 30;
        ATTRS_20_INDEX_0 = 0;
        ATTRS_24_INDEX_21 = 21;
        ATTRS_33_INDEX_0 = 0;
        ATTRS_75_INDEX_20 = 20;
        ATTRS_86_INDEX_2 = 2;
        ATTRS_130_INDEX_23 = 23;
        ATTRS_133_INDEX_31 = 31;
        ATTRS_20_INDEX_1 = 1;
        ATTRS_24_INDEX_23 = 23;
        ATTRS_33_INDEX_1 = 1;
        ATTRS_75_INDEX_21 = 21;
        ATTRS_130_INDEX_24 = 24;
        ATTRS_133_INDEX_32 = 32;
        ATTRS_20_INDEX_2 = 2;
        ATTRS_87_INDEX_0 = 0;
        ATTRS_118_INDEX_2 = 2;
        ATTRS_130_INDEX_25 = 25;
        ATTRS_133_INDEX_33 = 33;
        ATTRS_20_INDEX_3 = 3;
        ATTRS_34_INDEX_0 = 0;
        ATTRS_76_INDEX_0 = 0;
        ATTRS_87_INDEX_1 = 1;
        ATTRS_118_INDEX_3 = 3;
        ATTRS_130_INDEX_26 = 26;
        ATTRS_133_INDEX_34 = 34;
        ATTRS_20_INDEX_4 = 4;
        ATTRS_34_INDEX_1 = 1;
        ATTRS_55_INDEX_0 = 0;
        ATTRS_76_INDEX_1 = 1;
        ATTRS_87_INDEX_2 = 2;
        ATTRS_118_INDEX_4 = 4;
        ATTRS_133_INDEX_35 = 35;
        ATTRS_20_INDEX_5 = 5;
        ATTRS_34_INDEX_2 = 2;
        ATTRS_55_INDEX_1 = 1;
        ATTRS_76_INDEX_2 = 2;
        ATTRS_118_INDEX_5 = 5;
        ATTRS_131_INDEX_0 = 0;
        ATTRS_133_INDEX_36 = 36;
        ATTRS_20_INDEX_6 = 6;
        ATTRS_28_INDEX_0 = 0;
        ATTRS_55_INDEX_2 = 2;
        ATTRS_76_INDEX_3 = 3;
        ATTRS_118_INDEX_6 = 6;
        ATTRS_131_INDEX_1 = 1;
        ATTRS_133_INDEX_37 = 37;
        ATTRS_20_INDEX_7 = 7;
        ATTRS_35_INDEX_0 = 0;
        ATTRS_89_INDEX_0 = 0;
        ATTRS_131_INDEX_2 = 2;
        ATTRS_133_INDEX_38 = 38;
        ATTRS_20_INDEX_8 = 8;
        ATTRS_35_INDEX_1 = 1;
        ATTRS_77_INDEX_1 = 1;
        ATTRS_89_INDEX_1 = 1;
        ATTRS_131_INDEX_3 = 3;
        ATTRS_133_INDEX_39 = 39;
        ATTRS_20_INDEX_9 = 9;
        ATTRS_30_INDEX_0 = 0;
        ATTRS_35_INDEX_2 = 2;
        ATTRS_77_INDEX_2 = 2;
        ATTRS_89_INDEX_2 = 2;
        ATTRS_131_INDEX_4 = 4;
        ATTRS_133_INDEX_40 = 40;
        ATTRS_20_INDEX_10 = 10;
        ATTRS_30_INDEX_1 = 1;
        ATTRS_35_INDEX_3 = 3;
        ATTRS_77_INDEX_3 = 3;
        ATTRS_89_INDEX_3 = 3;
        ATTRS_121_INDEX_0 = 0;
        ATTRS_131_INDEX_5 = 5;
        ATTRS_133_INDEX_41 = 41;
        ATTRS_20_INDEX_11 = 11;
        ATTRS_30_INDEX_3 = 3;
        ATTRS_35_INDEX_4 = 4;
        ATTRS_77_INDEX_4 = 4;
        ATTRS_89_INDEX_4 = 4;
        ATTRS_121_INDEX_1 = 1;
        ATTRS_131_INDEX_6 = 6;
        ATTRS_133_INDEX_42 = 42;
        ATTRS_20_INDEX_12 = 12;
        ATTRS_30_INDEX_4 = 4;
        ATTRS_35_INDEX_5 = 5;
        ATTRS_77_INDEX_5 = 5;
        ATTRS_121_INDEX_2 = 2;
        ATTRS_131_INDEX_7 = 7;
        ATTRS_133_INDEX_43 = 43;
        ATTRS_20_INDEX_13 = 13;
        ATTRS_30_INDEX_5 = 5;
        ATTRS_35_INDEX_6 = 6;
        ATTRS_77_INDEX_7 = 7;
        ATTRS_121_INDEX_3 = 3;
        ATTRS_131_INDEX_8 = 8;
        ATTRS_133_INDEX_44 = 44;
        ATTRS_20_INDEX_14 = 14;
        ATTRS_30_INDEX_6 = 6;
        ATTRS_35_INDEX_7 = 7;
        ATTRS_77_INDEX_8 = 8;
        ATTRS_121_INDEX_4 = 4;
        ATTRS_131_INDEX_9 = 9;
        ATTRS_133_INDEX_45 = 45;
        ATTRS_20_INDEX_15 = 15;
        ATTRS_30_INDEX_7 = 7;
        ATTRS_35_INDEX_8 = 8;
        ATTRS_77_INDEX_9 = 9;
        ATTRS_121_INDEX_5 = 5;
        ATTRS_131_INDEX_10 = 10;
        ATTRS_133_INDEX_46 = 46;
        ATTRS_20_INDEX_16 = 16;
        ATTRS_30_INDEX_8 = 8;
        ATTRS_35_INDEX_9 = 9;
        ATTRS_77_INDEX_10 = 10;
        ATTRS_121_INDEX_6 = 6;
        ATTRS_131_INDEX_12 = 12;
        ATTRS_133_INDEX_47 = 47;
        ATTRS_20_INDEX_17 = 17;
        ATTRS_30_INDEX_9 = 9;
        ATTRS_35_INDEX_10 = 10;
        ATTRS_121_INDEX_7 = 7;
        ATTRS_131_INDEX_14 = 14;
        ATTRS_133_INDEX_48 = 48;
        ATTRS_20_INDEX_18 = 18;
        ATTRS_30_INDEX_10 = 10;
        ATTRS_35_INDEX_11 = 11;
        ATTRS_78_INDEX_0 = 0;
        ATTRS_121_INDEX_8 = 8;
        ATTRS_133_INDEX_49 = 49;
        ATTRS_20_INDEX_19 = 19;
        ATTRS_30_INDEX_11 = 11;
        ATTRS_35_INDEX_12 = 12;
        ATTRS_78_INDEX_1 = 1;
        ATTRS_121_INDEX_9 = 9;
        ATTRS_132_INDEX_0 = 0;
        ATTRS_133_INDEX_50 = 50;
        ATTRS_20_INDEX_20 = 20;
        ATTRS_30_INDEX_12 = 12;
        ATTRS_35_INDEX_13 = 13;
        ATTRS_78_INDEX_2 = 2;
        ATTRS_133_INDEX_51 = 51;
        ATTRS_20_INDEX_21 = 21;
        ATTRS_30_INDEX_13 = 13;
        ATTRS_35_INDEX_14 = 14;
        ATTRS_78_INDEX_3 = 3;
        ATTRS_133_INDEX_0 = 0;
        ATTRS_133_INDEX_52 = 52;
        ATTRS_20_INDEX_22 = 22;
        ATTRS_30_INDEX_14 = 14;
        ATTRS_35_INDEX_15 = 15;
        ATTRS_78_INDEX_4 = 4;
        ATTRS_133_INDEX_1 = 1;
        ATTRS_133_INDEX_53 = 53;
        ATTRS_20_INDEX_23 = 23;
        ATTRS_30_INDEX_15 = 15;
        ATTRS_35_INDEX_16 = 16;
        ATTRS_78_INDEX_5 = 5;
        ATTRS_133_INDEX_2 = 2;
        ATTRS_133_INDEX_54 = 54;
        ATTRS_20_INDEX_24 = 24;
        ATTRS_30_INDEX_16 = 16;
        ATTRS_35_INDEX_17 = 17;
        ATTRS_78_INDEX_6 = 6;
        ATTRS_133_INDEX_3 = 3;
        ATTRS_133_INDEX_55 = 55;
        ATTRS_20_INDEX_25 = 25;
        ATTRS_30_INDEX_17 = 17;
        ATTRS_35_INDEX_18 = 18;
        ATTRS_78_INDEX_7 = 7;
        ATTRS_133_INDEX_4 = 4;
        ATTRS_133_INDEX_56 = 56;
        ATTRS_20_INDEX_26 = 26;
        ATTRS_30_INDEX_18 = 18;
        ATTRS_35_INDEX_19 = 19;
        ATTRS_74_INDEX_0 = 0;
        ATTRS_78_INDEX_8 = 8;
        ATTRS_133_INDEX_5 = 5;
        ATTRS_133_INDEX_57 = 57;
        ATTRS_30_INDEX_19 = 19;
        ATTRS_35_INDEX_20 = 20;
        ATTRS_74_INDEX_1 = 1;
        ATTRS_78_INDEX_9 = 9;
        ATTRS_133_INDEX_6 = 6;
        ATTRS_133_INDEX_58 = 58;
        ATTRS_30_INDEX_20 = 20;
        ATTRS_35_INDEX_21 = 21;
        ATTRS_74_INDEX_2 = 2;
        ATTRS_133_INDEX_7 = 7;
        ATTRS_133_INDEX_59 = 59;
        ATTRS_30_INDEX_21 = 21;
        ATTRS_35_INDEX_22 = 22;
        ATTRS_74_INDEX_3 = 3;
        ATTRS_130_INDEX_0 = 0;
        ATTRS_133_INDEX_8 = 8;
        ATTRS_133_INDEX_60 = 60;
        ATTRS_30_INDEX_22 = 22;
        ATTRS_35_INDEX_23 = 23;
        ATTRS_74_INDEX_4 = 4;
        ATTRS_80_INDEX_0 = 0;
        ATTRS_130_INDEX_1 = 1;
        ATTRS_133_INDEX_9 = 9;
        ATTRS_133_INDEX_61 = 61;
        ATTRS_11_INDEX_0 = 0;
        ATTRS_24_INDEX_0 = 0;
        ATTRS_30_INDEX_23 = 23;
        ATTRS_74_INDEX_5 = 5;
        ATTRS_80_INDEX_1 = 1;
        ATTRS_108_INDEX_0 = 0;
        ATTRS_130_INDEX_2 = 2;
        ATTRS_133_INDEX_10 = 10;
        ATTRS_133_INDEX_64 = 64;
        ATTRS_11_INDEX_1 = 1;
        ATTRS_24_INDEX_1 = 1;
        ATTRS_30_INDEX_24 = 24;
        ATTRS_36_INDEX_0 = 0;
        ATTRS_74_INDEX_6 = 6;
        ATTRS_80_INDEX_2 = 2;
        ATTRS_130_INDEX_3 = 3;
        ATTRS_133_INDEX_11 = 11;
        ATTRS_133_INDEX_65 = 65;
        ATTRS_11_INDEX_2 = 2;
        ATTRS_24_INDEX_2 = 2;
        ATTRS_30_INDEX_25 = 25;
        ATTRS_36_INDEX_1 = 1;
        ATTRS_80_INDEX_3 = 3;
        ATTRS_130_INDEX_4 = 4;
        ATTRS_133_INDEX_12 = 12;
        ATTRS_133_INDEX_66 = 66;
        ATTRS_11_INDEX_3 = 3;
        ATTRS_24_INDEX_3 = 3;
        ATTRS_30_INDEX_26 = 26;
        ATTRS_75_INDEX_0 = 0;
        ATTRS_80_INDEX_4 = 4;
        ATTRS_130_INDEX_5 = 5;
        ATTRS_133_INDEX_13 = 13;
        ATTRS_133_INDEX_67 = 67;
        ATTRS_11_INDEX_4 = 4;
        ATTRS_24_INDEX_4 = 4;
        ATTRS_30_INDEX_27 = 27;
        ATTRS_75_INDEX_1 = 1;
        ATTRS_80_INDEX_6 = 6;
        ATTRS_111_INDEX_0 = 0;
        ATTRS_130_INDEX_6 = 6;
        ATTRS_133_INDEX_14 = 14;
        ATTRS_133_INDEX_68 = 68;
        ATTRS_11_INDEX_5 = 5;
        ATTRS_24_INDEX_5 = 5;
        ATTRS_30_INDEX_28 = 28;
        ATTRS_75_INDEX_2 = 2;
        ATTRS_80_INDEX_7 = 7;
        ATTRS_130_INDEX_7 = 7;
        ATTRS_133_INDEX_15 = 15;
        ATTRS_133_INDEX_69 = 69;
        ATTRS_11_INDEX_6 = 6;
        ATTRS_24_INDEX_6 = 6;
        ATTRS_30_INDEX_29 = 29;
        ATTRS_75_INDEX_3 = 3;
        ATTRS_80_INDEX_8 = 8;
        ATTRS_130_INDEX_8 = 8;
        ATTRS_133_INDEX_16 = 16;
        ATTRS_133_INDEX_70 = 70;
        ATTRS_11_INDEX_7 = 7;
        ATTRS_24_INDEX_7 = 7;
        ATTRS_30_INDEX_30 = 30;
        ATTRS_75_INDEX_4 = 4;
        ATTRS_80_INDEX_9 = 9;
        ATTRS_113_INDEX_0 = 0;
        ATTRS_130_INDEX_9 = 9;
        ATTRS_133_INDEX_17 = 17;
        ATTRS_133_INDEX_71 = 71;
        ATTRS_11_INDEX_8 = 8;
        ATTRS_24_INDEX_8 = 8;
        ATTRS_30_INDEX_31 = 31;
        ATTRS_75_INDEX_5 = 5;
        ATTRS_80_INDEX_10 = 10;
        ATTRS_130_INDEX_10 = 10;
        ATTRS_133_INDEX_18 = 18;
        ATTRS_133_INDEX_72 = 72;
        ATTRS_24_INDEX_9 = 9;
        ATTRS_30_INDEX_32 = 32;
        ATTRS_75_INDEX_6 = 6;
        ATTRS_130_INDEX_11 = 11;
        ATTRS_133_INDEX_19 = 19;
        ATTRS_133_INDEX_73 = 73;
        ATTRS_24_INDEX_10 = 10;
        ATTRS_30_INDEX_33 = 33;
        ATTRS_75_INDEX_7 = 7;
        ATTRS_130_INDEX_12 = 12;
        ATTRS_133_INDEX_20 = 20;
        ATTRS_13_INDEX_0 = 0;
        ATTRS_24_INDEX_11 = 11;
        ATTRS_30_INDEX_34 = 34;
        ATTRS_75_INDEX_8 = 8;
        ATTRS_116_INDEX_0 = 0;
        ATTRS_130_INDEX_13 = 13;
        ATTRS_133_INDEX_21 = 21;
        ATTRS_134_INDEX_0 = 0;
        ATTRS_13_INDEX_1 = 1;
        ATTRS_24_INDEX_12 = 12;
        ATTRS_30_INDEX_35 = 35;
        ATTRS_75_INDEX_9 = 9;
        ATTRS_83_INDEX_0 = 0;
        ATTRS_116_INDEX_1 = 1;
        ATTRS_130_INDEX_14 = 14;
        ATTRS_133_INDEX_22 = 22;
        ATTRS_134_INDEX_1 = 1;
        ATTRS_13_INDEX_2 = 2;
        ATTRS_24_INDEX_13 = 13;
        ATTRS_30_INDEX_36 = 36;
        ATTRS_75_INDEX_10 = 10;
        ATTRS_83_INDEX_1 = 1;
        ATTRS_116_INDEX_2 = 2;
        ATTRS_130_INDEX_15 = 15;
        ATTRS_133_INDEX_23 = 23;
        ATTRS_134_INDEX_2 = 2;
        ATTRS_24_INDEX_14 = 14;
        ATTRS_30_INDEX_37 = 37;
        ATTRS_75_INDEX_11 = 11;
        ATTRS_116_INDEX_3 = 3;
        ATTRS_130_INDEX_16 = 16;
        ATTRS_133_INDEX_24 = 24;
        // In each non-empty array here, the entries run in strictly ascending numeric order.
        // ATTRS_1, for example, climbs from 2130903117 to 2130904327 across its 29 entries.
        ATTRS_1 = new int[]{2130903117, 2130903124, 2130903125, 2130903376, 2130903377, 2130903378, 2130903379, 2130903380,
                2130903381, 2130903422, 2130903445, 2130903446, 2130903478, 2130903618, 2130903626, 2130903632,
                2130903633, 2130903637, 2130903657, 2130903684, 2130903810, 2130903968, 2130904026, 2130904034,
                2130904035, 2130904170, 2130904174, 2130904313, 2130904327};
        // ATTRS_2 has a single element, 16842931. ATTRS_44, ATTRS_69 and ATTRS_102 each begin with
        // the same id.
        ATTRS_2 = new int[]{16842931};
        ATTRS_3 = new int[]{16843071};
        // ATTRS_4 has length 0. Loops over it run zero times, and any index read throws
        // ArrayIndexOutOfBoundsException.
        ATTRS_4 = new int[0];
        ATTRS_5 = new int[]{2130903117, 2130903124, 2130903291, 2130903618, 2130904174, 2130904327};
        ATTRS_6 = new int[]{2130903507, 2130903664};
        ATTRS_7 = new int[]{16842994, 2130903203, 2130903206, 2130903799, 2130903800, 2130903963, 2130904109, 2130904117};
        ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_9 = new int[]{16842960, 16843161};
        ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
        ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130903478, 2130903508, 2130903788, 2130903789, 2130903790,
                2130904160};
        ATTRS_12 = new int[]{2130904151, 2130904152, 2130904156, 2130904157};
        ATTRS_13 = new int[]{2130903784, 2130903785, 2130903786};
        // ATTRS_14 is also empty, but it is a separate array object from ATTRS_4, so ATTRS_4 ==
        // ATTRS_14 is false.
        ATTRS_14 = new int[0];
        ATTRS_15 = new int[]{16843033, 2130904139, 2130904310, 2130904311};
        ATTRS_16 = new int[]{16843074, 2130904304, 2130904305, 2130904306};
        ATTRS_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        ATTRS_18 = new int[]{16842804, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903458, 2130903459,
                2130903460, 2130903461, 2130903463, 2130903464, 2130903465, 2130903466, 2130903482, 2130903542,
                2130903586, 2130903595, 2130903712, 2130903792, 2130904219, 2130904274};
        // ATTRS_19 has 127 entries, positions 0 to 126. Positions 0 and 1 hold 16842839 and
        // 16842926, the larger values begin with 2130903044 at position 2, and the last entry,
        // 2130904414, sits at position 126.
        ATTRS_19 = new int[]{16842839, 16842926, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049,
                2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056, 2130903058,
                2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066,
                2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074,
                2130903075, 2130903076, 2130903082, 2130903085, 2130903086, 2130903087, 2130903088, 2130903108,
                2130903174, 2130903195, 2130903196, 2130903197, 2130903198, 2130903199, 2130903208, 2130903209,
                2130903237, 2130903248, 2130903304, 2130903305, 2130903306, 2130903308, 2130903309, 2130903310,
                2130903311, 2130903336, 2130903338, 2130903360, 2130903391, 2130903442, 2130903443, 2130903444,
                2130903448, 2130903453, 2130903471, 2130903472, 2130903475, 2130903476, 2130903477, 2130903632,
                2130903650, 2130903795, 2130903796, 2130903797, 2130903798, 2130903801, 2130903802, 2130903803,
                2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903997, 2130903998,
                2130903999, 2130904025, 2130904027, 2130904042, 2130904044, 2130904045, 2130904046, 2130904079,
                2130904082, 2130904083, 2130904084, 2130904127, 2130904128, 2130904182, 2130904242, 2130904244,
                2130904245, 2130904246, 2130904248, 2130904249, 2130904250, 2130904251, 2130904262, 2130904263,
                2130904330, 2130904331, 2130904333, 2130904334, 2130904391, 2130904405, 2130904406, 2130904407,
                2130904408, 2130904409, 2130904410, 2130904411, 2130904412, 2130904413, 2130904414};
        // The first ATTRS_20 values are nearly consecutive, but 2130903133 is absent, so
        // 2130903134 sits at position 7, not 8. Its last entry, 2130904390, is at position 26.
        ATTRS_20 = new int[]{2130903106, 2130903118, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132, 2130903134,
                2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142,
                2130903143, 2130903144, 2130903634, 2130903635, 2130903711, 2130903891, 2130903895, 2130903975,
                2130903977, 2130904389, 2130904390};
        ATTRS_21 = new int[]{16843065, 2130903623, 2130903658, 2130903663, 2130903906, 2130904101, 2130904103, 2130904344,
                2130904347, 2130904354};
        ATTRS_22 = new int[]{2130903084, 2130903126, 2130903478, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530,
                2130903531, 2130903532, 2130903627, 2130903901, 2130903967, 2130903989, 2130903991, 2130903992,
                2130904056};
        ATTRS_23 = new int[]{16843072, 2130903366, 2130903678, 2130904088, 2130904096};
        ATTRS_24 = new int[]{16843039, 16843040, 16843840, 2130903126, 2130903160, 2130903161, 2130903162, 2130903163,
                2130903164, 2130903166, 2130903167, 2130903168, 2130903169, 2130903603, 2130903838, 2130903839,
                2130903840, 2130903989, 2130903991, 2130903992, 2130903996, 2130904088, 2130904096, 2130904100};
        ATTRS_25 = new int[]{2130903089};
        ATTRS_26 = new int[]{2130904041, 2130904099};
        ATTRS_27 = new int[]{16843071, 16843072, 2130903213, 2130903214, 2130903215, 2130903217, 2130903218, 2130903219,
                2130903382, 2130903383, 2130903385, 2130903386, 2130903388};
        ATTRS_28 = new int[]{2130903221, 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228,
                2130903229, 2130903230, 2130903231};
        ATTRS_29 = new int[]{16843016, 2130903234, 2130903235, 2130903236};
        // Its first seven entries are the smaller values 16842804 to 16843237, and the run
        // starting with 2130903240 begins at position 7. The values at positions 37 and 38 are
        // 2130904088 and 2130904096.
        ATTRS_30 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903240, 2130903241,
                2130903245, 2130903246, 2130903249, 2130903250, 2130903251, 2130903253, 2130903254, 2130903255,
                2130903256, 2130903257, 2130903258, 2130903259, 2130903264, 2130903265, 2130903266, 2130903268,
                2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903289, 2130903290, 2130903494,
                2130903624, 2130903638, 2130903642, 2130904059, 2130904088, 2130904096, 2130904106, 2130904264,
                2130904279};
        ATTRS_31 = new int[]{2130903239, 2130903260, 2130903261, 2130903262, 2130904085, 2130904118, 2130904119};
        ATTRS_32 = new int[]{2130903659, 2130903661, 2130903662};
        ATTRS_33 = new int[]{2130903280, 2130903283};
        ATTRS_34 = new int[]{2130903281, 2130903869, 2130904086};
        ATTRS_35 = new int[]{2130903295, 2130903296, 2130903297, 2130903389, 2130903510, 2130903511, 2130903512, 2130903513,
                2130903514, 2130903515, 2130903516, 2130903517, 2130903525, 2130903597, 2130903894, 2130904073,
                2130904075, 2130904161, 2130904313, 2130904315, 2130904316, 2130904323, 2130904326, 2130904329};
        ATTRS_36 = new int[]{2130903722, 2130903723};
        ATTRS_37 = new int[]{16843173, 16843551, 16844359, 2130903090, 2130903707};
        ATTRS_38 = new int[]{16843015, 2130903200, 2130903210, 2130903211};
        ATTRS_39 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903094, 2130903097,
                2130903155, 2130903156, 2130903157, 2130903233, 2130903371, 2130903372, 2130903457, 2130903566,
                2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574,
                2130903575, 2130903576, 2130903577, 2130903578, 2130903580, 2130903581, 2130903582, 2130903583,
                2130903584, 2130903614, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729,
                2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737,
                2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745,
                2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753,
                2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761,
                2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769,
                2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778,
                2130903779, 2130903782, 2130903787, 2130903957, 2130903958, 2130904005, 2130904012, 2130904018,
                2130904036, 2130904037, 2130904038, 2130904357, 2130904359, 2130904361, 2130904396};
        ATTRS_40 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903155, 2130903156, 2130903157,
                2130903233, 2130903272, 2130903273, 2130903274, 2130903275, 2130903276, 2130903368, 2130903371,
                2130903372, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572,
                2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903580, 2130903581,
                2130903582, 2130903583, 2130903584, 2130903614, 2130903716, 2130903724, 2130903725, 2130903726,
                2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734,
                2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742,
                2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750,
                2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758,
                2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766,
                2130903767, 2130903768, 2130903769, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775,
                2130903776, 2130903777, 2130903778, 2130903779, 2130903782, 2130903783, 2130903787};
        ATTRS_41 = new int[]{2130903374, 2130904017};
        ATTRS_42 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130903094, 2130903097, 2130903155, 2130903156, 2130903157, 2130903233, 2130903367, 2130903371,
                2130903372, 2130903440, 2130903457, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570,
                2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578,
                2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903614, 2130903724, 2130903725,
                2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733,
                2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741,
                2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750,
                2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758,
                2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903766, 2130903767,
                2130903768, 2130903769, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776,
                2130903777, 2130903778, 2130903779, 2130903782, 2130903787, 2130903957, 2130903958, 2130904005,
                2130904012, 2130904018, 2130904038, 2130904359, 2130904361};
        ATTRS_43 = new int[]{2130903706, 2130904159};
        ATTRS_44 = new int[]{16842931, 2130903719, 2130903720, 2130903721, 2130903770, 2130903780, 2130903781};
        ATTRS_45 = new int[]{2130903105, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903423,
                2130903424, 2130903425, 2130903903};
        ATTRS_46 = new int[]{2130903103, 2130903104, 2130903154, 2130903303, 2130903462, 2130903602, 2130904126, 2130904285};
        ATTRS_47 = new int[]{2130903478};
        ATTRS_48 = new int[]{2130903294, 2130903478, 2130903518, 2130903519, 2130903624, 2130904106, 2130904110};
        ATTRS_49 = new int[]{2130903158, 2130903159};
        ATTRS_50 = new int[]{16842766, 2130903126, 2130903127, 2130903173, 2130903478, 2130903494, 2130903533, 2130903534,
                2130903624, 2130903636, 2130903893, 2130904032, 2130904059, 2130904088, 2130904096, 2130904106,
                2130904385};
        ATTRS_51 = new int[]{2130903158};
        ATTRS_52 = new int[]{16842927, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549,
                2130903550, 2130903695, 2130903793};
        ATTRS_53 = new int[]{2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593};
        ATTRS_54 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903585, 2130903594, 2130903595, 2130903596,
                2130904366};
        ATTRS_55 = new int[]{16843017, 16843264, 2130903599};
        ATTRS_56 = new int[]{16842755, 16842960, 16842961};
        ATTRS_57 = new int[]{16842755, 16842961};
        ATTRS_58 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        ATTRS_59 = new int[]{16843173, 16844052};
        ATTRS_60 = new int[]{2130903092, 2130903170, 2130903194, 2130903390, 2130903411, 2130903651, 2130903652, 2130903653,
                2130903654, 2130903987, 2130904062, 2130904063, 2130904065, 2130904398};
        ATTRS_61 = new int[]{2130903838, 2130903839, 2130903840, 2130903989, 2130903991, 2130903992, 2130903994, 2130903996};
        ATTRS_62 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130903415, 2130903600, 2130903957, 2130903959, 2130904357, 2130904359,
                2130904361};
        ATTRS_63 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903415, 2130903600, 2130903957, 2130903959, 2130904359, 2130904361, 2130904400,
                2130904401, 2130904402, 2130904403, 2130904404};
        ATTRS_64 = new int[]{2130903415, 2130903457, 2130903600, 2130903704, 2130903959, 2130904005, 2130904007, 2130904008,
                2130904009, 2130904010, 2130904120, 2130904359};
        ATTRS_65 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903415, 2130903600, 2130903957, 2130903959, 2130904359, 2130904361, 2130904399,
                2130904400, 2130904401, 2130904402, 2130904403};
        ATTRS_66 = new int[]{2130903600, 2130903959, 2130903960, 2130903961, 2130903978, 2130903980, 2130903981, 2130904363,
                2130904364, 2130904365, 2130904393, 2130904394, 2130904395};
        ATTRS_67 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130903155, 2130903156, 2130903157, 2130903233, 2130903371, 2130903372, 2130903614, 2130903724,
                2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732,
                2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740,
                2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748,
                2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756,
                2130903757, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765,
                2130903766, 2130903767, 2130903768, 2130903769, 2130903771, 2130903772, 2130903773, 2130903774,
                2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903782, 2130903787, 2130903892,
                2130903897, 2130903905, 2130903909};
        ATTRS_68 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903446, 2130903451, 2130903899, 2130904104};
        ATTRS_69 = new int[]{16842931, 16842996, 16842997, 16843137};
        ATTRS_70 = new int[]{2130903656, 2130903660, 2130904353};
        ATTRS_71 = new int[]{16843436, 16843437};
        ATTRS_72 = new int[]{2130903119, 2130903120, 2130903121, 2130903122, 2130903126};
        ATTRS_73 = new int[]{2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846};
        ATTRS_74 = new int[]{16843296, 16843916, 2130903470, 2130904113, 2130904114, 2130904115, 2130904116};
        ATTRS_75 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903126, 2130903127, 2130903399,
                2130903478, 2130903637, 2130903639, 2130903640, 2130903641, 2130903643, 2130903644, 2130904059,
                2130904088, 2130904096, 2130904162, 2130904163, 2130904328};
        ATTRS_76 = new int[]{16842766, 2130903238, 2130904085, 2130904119};
        ATTRS_77 = new int[]{16843277, 2130903126, 2130903428, 2130903429, 2130903430, 2130903431, 2130903973, 2130904043,
                2130904415, 2130904416, 2130904417};
        ATTRS_78 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903676, 2130903688, 2130903689, 2130903696,
                2130903697, 2130903702};
        ATTRS_79 = new int[]{16843237, 2130903216, 2130903240, 2130903242, 2130903243, 2130903244, 2130903245, 2130904059,
                2130904088, 2130904096, 2130904153, 2130904162, 2130904163};
        ATTRS_80 = new int[]{16843015, 2130903200, 2130903202, 2130903204, 2130903205, 2130903210, 2130903232, 2130903247,
                2130903496, 2130903503, 2130904387};
        ATTRS_81 = new int[]{2130904154, 2130904155};
        ATTRS_82 = new int[]{2130903447, 2130903449, 2130903450, 2130903452, 2130903713};
        ATTRS_83 = new int[]{2130903210, 2130904387};
        // ATTRS_84 consists only of the pair 2130904088 and 2130904096. Those two ids appear
        // together in several larger sets here, always side by side and in that order.
        ATTRS_84 = new int[]{2130904088, 2130904096};
        ATTRS_85 = new int[]{2130904289, 2130904290, 2130904291, 2130904292, 2130904348, 2130904349, 2130904350};
        ATTRS_86 = new int[]{16843958, 16844159, 2130903792};
        ATTRS_87 = new int[]{16842804, 16844159, 2130903792};
        ATTRS_88 = new int[]{2130903126, 2130903282, 2130903705};
        ATTRS_89 = new int[]{2130903811, 2130903813, 2130903967, 2130904171, 2130904314};
        ATTRS_90 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        ATTRS_91 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903057, 2130903077, 2130903079, 2130903091, 2130903375,
                2130903643, 2130903644, 2130903976, 2130904102, 2130904336};
        ATTRS_92 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904031, 2130904164};
        ATTRS_93 = new int[]{2130903911, 2130903912, 2130903913, 2130903914, 2130903915, 2130903916};
        ATTRS_94 = new int[]{2130903094, 2130903097, 2130903457, 2130903956, 2130903958, 2130904005, 2130904036, 2130904037,
                2130904038, 2130904359};
        ATTRS_95 = new int[]{2130903979, 2130903982};
        ATTRS_96 = new int[]{2130903100, 2130903412, 2130903716, 2130903917, 2130903957, 2130904107};
        ATTRS_97 = new int[]{2130903432, 2130903717};
        ATTRS_98 = new int[]{2130904215, 2130904216, 2130904217};
        ATTRS_99 = new int[]{16843093, 16843097, 16843173, 2130903837, 2130904088};
        ATTRS_100 = new int[]{2130903080, 2130903126, 2130903478, 2130903674, 2130903675, 2130903680, 2130903681, 2130903685,
                2130903686, 2130903687, 2130903699, 2130903700, 2130903701, 2130903702, 2130903710, 2130903900};
        ATTRS_101 = new int[]{2130903617, 2130903683, 2130903902, 2130903989, 2130903994, 2130903996, 2130904088, 2130904096};
        ATTRS_102 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903176, 2130903449, 2130903450, 2130903468,
                2130903478, 2130903617, 2130903675, 2130903677, 2130903679, 2130903680, 2130903681, 2130903682,
                2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694,
                2130903698, 2130903700, 2130903702, 2130903703, 2130903900, 2130904088, 2130904096, 2130904165,
                2130904166, 2130904167, 2130904168, 2130904337};
        ATTRS_103 = new int[]{2130903279, 2130904213};
        ATTRS_104 = new int[]{2130903107, 2130903454, 2130903455, 2130903456, 2130903791, 2130903888, 2130903896, 2130903962,
                2130903971, 2130903984, 2130904060, 2130904134, 2130904135, 2130904136, 2130904137, 2130904138,
                2130904340, 2130904341, 2130904342};
        ATTRS_105 = new int[]{16843126, 16843465, 2130903986};
        ATTRS_106 = new int[]{2130904150};
        ATTRS_107 = new int[]{16842972, 16843551, 2130903758, 2130903957, 2130904396};
        // ATTRS_108 repeats one id from ATTRS_34, 2130903869, as its single entry at position 0.
        ATTRS_108 = new int[]{2130903869};
        ATTRS_109 = new int[]{2130903907, 2130904388};
        ATTRS_110 = new int[]{2130903988, 2130903995};
        ATTRS_111 = new int[]{16842948, 16842987, 16842993, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539,
                2130903718, 2130904058, 2130904125, 2130904140};
        ATTRS_112 = new int[]{2130903665};
        ATTRS_113 = new int[]{2130903165};
        ATTRS_114 = new int[]{16842804, 16843087, 16843088, 2130903126, 2130903433, 2130903436, 2130903478, 2130903598,
                2130903625, 2130903967, 2130904162, 2130904163, 2130904312};
        ATTRS_115 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903095, 2130903096,
                2130903109, 2130903116, 2130903126, 2130903284, 2130903365, 2130903435, 2130903612, 2130903617,
                2130903625, 2130903645, 2130903715, 2130904039, 2130904040, 2130904076, 2130904077, 2130904078,
                2130904169, 2130904178, 2130904386, 2130904397};
        ATTRS_116 = new int[]{2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903400, 2130903401, 2130903402,
                2130903403, 2130903404};
        ATTRS_117 = new int[]{2130903382, 2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388, 2130904088,
                2130904096, 2130904162, 2130904163};
        ATTRS_118 = new int[]{16843039, 16843040, 16843840, 2130903126, 2130903160, 2130903393, 2130904088, 2130904096};
        ATTRS_119 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903615, 2130903616, 2130903708, 2130903709,
                2130903908, 2130904286, 2130904287, 2130904288, 2130904293, 2130904294, 2130904295, 2130904299,
                2130904300, 2130904301, 2130904302, 2130904303, 2130904307, 2130904308, 2130904309, 2130904344,
                2130904345, 2130904346, 2130904351, 2130904352, 2130904353};
        ATTRS_120 = new int[]{2130904122, 2130904123, 2130904124};
        ATTRS_121 = new int[]{16843039, 2130903078, 2130903098, 2130903123, 2130903126, 2130903127, 2130903478, 2130903889,
                2130904088, 2130904096};
        ATTRS_122 = new int[]{16842930, 16843126, 16843131, 16843362, 2130904026};
        ATTRS_123 = new int[]{16842960, 2130903373};
        // ATTRS_124 holds the same six values in the same order as ATTRS_8: 16843036, 16843156,
        // 16843157, 16843158, 16843532 and 16843533. They are still two separate arrays.
        ATTRS_124 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_125 = new int[]{16843161};
        ATTRS_126 = new int[]{2130903437};
        ATTRS_127 = new int[]{16843044, 16843045, 16843074, 2130904108, 2130904133, 2130904180, 2130904181, 2130904183,
                2130904296, 2130904297, 2130904298, 2130904343, 2130904355, 2130904356};
        // ATTRS_128 has a single element, 2130904387, the same id that closes both ATTRS_80 and
        // ATTRS_83.
        ATTRS_128 = new int[]{2130904387};
        ATTRS_129 = new int[]{16842754, 16842994, 16843087};
        // ATTRS_130 has 27 entries, 2130904184 through 2130904212. 2130904206 and 2130904209 do
        // not appear, which is why its positions drift from the value offsets after position 21.
        ATTRS_130 = new int[]{2130904184, 2130904185, 2130904186, 2130904187, 2130904188, 2130904189, 2130904190, 2130904191,
                2130904192, 2130904193, 2130904194, 2130904195, 2130904196, 2130904197, 2130904198, 2130904199,
                2130904200, 2130904201, 2130904202, 2130904203, 2130904204, 2130904205, 2130904207, 2130904208,
                2130904210, 2130904211, 2130904212};
        ATTRS_131 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903586, 2130903595, 2130904219, 2130904274};
        ATTRS_132 = new int[]{2130904269};
        // ATTRS_133 has 74 entries: seven smaller ids at positions 0 to 6, then the larger run
        // from 2130903183 at position 7 to 2130904177 at position 73.
        ATTRS_133 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903183, 2130903184,
                2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192,
                2130903193, 2130903405, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903413,
                2130903414, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490,
                2130903491, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903504,
                2130903505, 2130903509, 2130903619, 2130903620, 2130903621, 2130903622, 2130903628, 2130903629,
                2130903630, 2130903631, 2130904000, 2130904001, 2130904002, 2130904003, 2130904004, 2130904014,
                2130904015, 2130904016, 2130904028, 2130904029, 2130904030, 2130904088, 2130904096, 2130904143,
                2130904144, 2130904145, 2130904146, 2130904147, 2130904148, 2130904149, 2130904175, 2130904176,
                2130904177};
        ATTRS_134 = new int[]{16842804, 2130903492, 2130903493};
        ATTRS_135 = new int[]{16842927, 16843072, 2130903201, 2130903292, 2130903293, 2130903376, 2130903377, 2130903378,
                2130903379, 2130903380, 2130903381, 2130903810, 2130903812, 2130903890, 2130903900, 2130903965,
                2130903966, 2130904026, 2130904170, 2130904172, 2130904173, 2130904313, 2130904317, 2130904318,
                2130904319, 2130904320, 2130904321, 2130904322, 2130904324, 2130904325};
        ATTRS_136 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903126, 2130904105};
        ATTRS_137 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130904357};
        ATTRS_138 = new int[]{16842960, 2130903115, 2130903369, 2130903370, 2130903473, 2130903717, 2130903954, 2130904005,
                2130904141, 2130904358, 2130904360};
        ATTRS_139 = new int[]{2130903373, 2130904052, 2130904053, 2130904054, 2130904055};
        ATTRS_140 = new int[]{16842752, 16842970, 2130903990, 2130903993, 2130904284};
        ATTRS_141 = new int[]{16842964, 2130903126, 2130903127};
        ATTRS_142 = new int[]{16842948};
        // ATTRS_143 holds 16842960, 16842994 and 16842995. Its first id also opens ATTRS_9,
        // ATTRS_123 and ATTRS_138.
        ATTRS_143 = new int[]{16842960, 16842994, 16842995};
    }
}
