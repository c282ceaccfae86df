package app.ui;

import java.util.ArrayList;

/**
 * The keys of the 17 CharBoard tabs, written from the Unicode charts. ALPHABETS holds one row per
 * letter style (tab 0); GROUPS holds tabs 1 to 16 by tab number (index 0 is unused). The Blank
 * tab (16) holds the characters whose names PickerAdapter shows, in the same order.
 */
public final class CharSets {
    private CharSets() {
    }

    /**
     * Each range adds last - first + 1 keys. For example, 0x41..0x5A gives 26 capitals, and
     * together with 0x61..0x7A makes 52.
     */
    public static final String[][] ALPHABETS = {
            concat(range(0x41, 0x5A), range(0x61, 0x7A),        // plain
                    range(0x1D400, 0x1D433),                     // bold
                    range(0x1D670, 0x1D6A3),                     // monospace
                    range(0x1D4D0, 0x1D503),                     // bold script
                    range(0x1D56C, 0x1D59F),                     // bold fraktur
                    range(0x1D5D4, 0x1D607),                     // sans-serif bold
                    range(0x1D552, 0x1D56B),                     // double-struck small
                    range(0x24B6, 0x24E9),                       // circled
                    range(0x1F150, 0x1F169),                     // negative circled
                    range(0x1F130, 0x1F149),                     // squared
                    range(0x1F170, 0x1F189),                     // negative squared
                    range(0xFF21, 0xFF3A), range(0xFF41, 0xFF5A), // fullwidth
                    chars("ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ"),        // small capitals
                    chars("ᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖʳˢᵗᵘᵛʷˣʸᶻ"))          // superscript
    };

    /**
     * Index 0 is an empty entry so that tab numbers index the array directly; tab 0 reads
     * ALPHABETS instead.
     */
    public static final String[][] GROUPS = {
            {},
            chars("╔╗╚╝═║╠╣╦╩╬❉❂✿❀❁✾✽✼❃❋○●◎◉◌◍♡♥❤❥❣❦❧☙✦✧⊹⋆꧁꧂ஜ۩๑ღ彡"),       // 1 decoration
            range(0x0300, 0x036F),                                                   // 2 combining marks
            concat(range(0x2460, 0x2473), range(0x2780, 0x2793), range(0x2776, 0x277F),
                    chars("⁰¹²³⁴⁵⁶⁷⁸⁹₀₁₂₃₄₅₆₇₈₉½⅓⅔¼¾⅕⅙⅛⅜⅝⅞"), range(0x1D7D8, 0x1D7E1),
                    range(0x2160, 0x216B)),                                          // 3 numbers
            chars("+−±×÷=≠≈≡≤≥<>√∛∜∞∑∏∫∬∭∮∂∆∇∈∉∋∃∄∀∅∩∪⋂⋃⊂⊃⊆⊇∧∨¬∴∵∝∠⊥∥%‰⟌"), // 4 math
            concat(range(0x0391, 0x03A1), range(0x03A3, 0x03A9), range(0x03B1, 0x03C9)), // 5 Greek
            chars("$¢£¤¥€₹₽₩₪₫₭₮₱₲₴₵₸₺₼₾₿ƒ℃℉°µΩ℧㎎㎏㎜㎝㎞㎡㏄㎖㎗"),              // 6 currency and units
            chars("()[]{}⟨⟩⟦⟧⟮⟯⦃⦄⦅⦆❨❩❪❫❬❭❮❯❰❱❲❳❴❵「」『』【】〔〕〖〗《》〈〉"),        // 7 brackets
            concat(range(0x2190, 0x21FF), range(0x2794, 0x27BF)),                    // 8 arrows
            chars("©®™℗℠§¶†‡•‣※‼⁇⁉☀☁☂☃☄☎☑☒☕☘☚☛☜☝☞☟☠☢☣☤☥☦☪☫☬☭☮☯☸☹☺☻☼☽☾♀♂⚐⚑⚓⚔⚕⚖⚙⚛⚜✂✈✉✌✍✎✏✓✔✕✖✗✘"), // 9 symbols
            concat(chars("★☆✡⁂⁎⁑⋆"), range(0x2726, 0x274B)),                        // 10 stars
            concat(chars("♠♡♢♣♤♥♦♧♔♕♖♗♘♙♚♛♜♝♞♟⚀⚁⚂⚃⚄⚅"), range(0x1F0A1, 0x1F0AE)),  // 11 games
            concat(range(0x2550, 0x256C), range(0x2580, 0x25FF)),                    // 12 shapes
            chars("﷽ﷲﷳﷴﷶﷺ٠١٢٣٤٥٦٧٨٩۝۞۩あいうえおアイウエオうスッツシㇱㇰ乡彡ᚠᚢᚦᚨᚱᚲאבגדЖЩЯЮ"), // 13 foreign
            range(0x1F400, 0x1F43E),                                                 // 14 animals
            chars("ꙮ⸘‽⅌℘℩⅁⅂⅃⅄ꝏʭʬʘǂǁǀ⌘⌬⍟⎈⏣♮♯♭☊☋☌☍"),                             // 15 rare
            range(0x0009, 0x0009, 0x0020, 0x0020, 0x00AD, 0x00AD, 0x034F, 0x034F, 0x061C, 0x061C,
                    0x070F, 0x070F, 0x115F, 0x1160, 0x1680, 0x1680, 0x17B4, 0x17B5, 0x180E, 0x180E,
                    0x2000, 0x200F, 0x202F, 0x202F, 0x205F, 0x2064, 0x206A, 0x206F, 0x3000, 0x3000,
                    0x2800, 0x2800, 0x3164, 0x3164, 0xFEFF, 0xFEFF, 0xFFA0, 0xFFA0)   // 16 blank
    };

    /** The characters of the given code point ranges (pairs of first and last), one per key. */
    static String[] range(int... bounds) {
        // bounds must hold pairs. An odd count throws ArrayIndexOutOfBoundsException. Both ends
        // are inclusive: (0x2000, 0x200F) gives 16 keys, (0x0009, 0x0009) gives one, and a pair
        // with first > last gives none.
        ArrayList<String> keys = new ArrayList<>();
        for (int i = 0; i < bounds.length; i += 2) {
            for (int c = bounds[i]; c <= bounds[i + 1]; c++) {
                // Above 0xFFFF, toChars gives a surrogate pair, so a key is one code point even
                // when its String length is 2.
                keys.add(new String(Character.toChars(c)));
            }
        }
        return keys.toArray(new String[0]);
    }

    /** One key per code point of text. */
    static String[] chars(String text) {
        // Walks code points rather than chars, so characters beyond 0xFFFF stay whole. A combining
        // mark becomes a key of its own.
        return text.codePoints().mapToObj(c -> new String(Character.toChars(c))).toArray(String[]::new);
    }

    /**
     * Parts keep their order, and a key found in more than one part stays duplicated.
     */
    static String[] concat(String[]... parts) {
        ArrayList<String> keys = new ArrayList<>();
        for (String[] part : parts) {
            java.util.Collections.addAll(keys, part);
        }
        return keys.toArray(new String[0]);
    }
}
