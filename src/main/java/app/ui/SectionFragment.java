/*
 * Builds two kinds of decorated preview from static tables: bigText turns each character into a
 * five-row glyph drawn with an ink and a paper symbol, and emojiText wraps and interleaves the
 * text with emoji. The constructor picks the mode once, and each row's position serves both as the
 * table index and, plus one, as the number shown.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

import model.TextModel;

/**
 * The emoji cards (two-argument form, EmojiHolder rows) or the big letter art (form with a kind,
 * ItemViewHolder rows) of the model text.
 */
public final class SectionFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Characters that have a glyph; lower case letters are drawn with the capitals. */
    public static final String GLYPH_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 !?.-";

    /** One glyph per character of GLYPH_CHARS: five rows, '#' ink and '.' paper. */
    public static final String[] GLYPHS = {
            ".###.,#...#,#####,#...#,#...#", "####.,#...#,####.,#...#,####.", ".####,#....,#....,#....,.####",
            "####.,#...#,#...#,#...#,####.", "#####,#....,####.,#....,#####", "#####,#....,####.,#....,#....",
            ".####,#....,#..##,#...#,.###.", "#...#,#...#,#####,#...#,#...#", "###,.#.,.#.,.#.,###",
            "..###,...#.,...#.,#..#.,.##..", "#...#,#..#.,###..,#..#.,#...#", "#....,#....,#....,#....,#####",
            "#...#,##.##,#.#.#,#...#,#...#", "#...#,##..#,#.#.#,#..##,#...#", ".###.,#...#,#...#,#...#,.###.",
            "####.,#...#,####.,#....,#....", ".###.,#...#,#.#.#,#..#.,.##.#", "####.,#...#,####.,#..#.,#...#",
            ".####,#....,.###.,....#,####.", "#####,..#..,..#..,..#..,..#..", "#...#,#...#,#...#,#...#,.###.",
            "#...#,#...#,#...#,.#.#.,..#..", "#...#,#...#,#.#.#,##.##,#...#", "#...#,.#.#.,..#..,.#.#.,#...#",
            "#...#,.#.#.,..#..,..#..,..#..", "#####,...#.,..#..,.#...,#####",
            ".###.,#..##,#.#.#,##..#,.###.", ".#.,##.,.#.,.#.,###", ".###.,#...#,..##.,.#...,#####",
            "####.,....#,.###.,....#,####.", "#..#.,#..#.,#####,...#.,...#.", "#####,#....,####.,....#,####.",
            ".###.,#....,####.,#...#,.###.", "#####,...#.,..#..,.#...,.#...", ".###.,#...#,.###.,#...#,.###.",
            ".###.,#...#,.####,....#,.###.",
            "...,...,...,...,...", "#,#,#,.,#", ".###.,#...#,..##.,.....,..#..", ".,.,.,.,#", "...,...,###,...,...",
    };

    /** The art fonts: the ink and the paper each glyph is drawn with. */
    public static final String[][] ART = {
            {"█", "░"}, {"▓", "░"}, {"■", "□"}, {"●", "○"}, {"★", "☆"},
            {"♥", "♡"}, {"#", "."}, {"*", " "}, {"@", " "}, {"X", "-"},
    };

    /** The emoji decorations: what goes before the text, between its characters, and after it. */
    public static final String[][] EMOJI = {
            {"💖 ", "", " 💖"}, {"🌸 ", "", " 🌸"}, {"🔥", "", "🔥"}, {"", "💖", ""}, {"✨", "✨", "✨"},
            {"🌈 ", " ", " 🌈"}, {"👑 ", "", " 👑"}, {"⭐", "⭐", "⭐"}, {"🎀 ", "", " 🎀"}, {"😎 ", "", " 😎"},
            {"🦋 ", "", " 🦋"}, {"💫 ", "", " 💫"}, {"🌹", "🌹", "🌹"}, {"🍀 ", "", " 🍀"}, {"🎉 ", "", " 🎉"},
            {"💎", "", "💎"}, {"🐾 ", "", " 🐾"}, {"🌙 ", "", " ⭐"}, {"🎵 ", "", " 🎶"}, {"😍 ", "", " 😍"},
            {"🌻", "🌻", "🌻"}, {"🍓 ", "", " 🍓"}, {"⚡", "", "⚡"},
            {"🌟🌟🌟🌟\n🌟 ", "", " 🌟\n🌟🌟🌟🌟"}, {"💕💕💕💕\n💕 ", "", " 💕\n💕💕💕💕"},
    };

    public final Context owner;
    public final TextModel model;
    /**
     * Fixed by the constructor: true shows art rows, false emoji rows; it also decides the row
     * count and the holder type.
     */
    public final boolean big;

    public SectionFragment(Context owner, TextModel model) {
        this.owner = owner;
        this.model = model;
        this.big = false;
    }

    public SectionFragment(Context owner, TextModel model, int kind) {
        this.owner = owner;
        this.model = model;
        this.big = true;
    }

    /** Draws text in art font: five rows per line of text, the glyphs side by side one column apart. */
    public static String bigText(String text, int font) {
        StringBuilder sb = new StringBuilder();
        // Each input line becomes a block of five text rows followed by a blank line; split drops
        // trailing empty strings, so text made only of newlines yields no lines at all.
        for (String line : text.split("\n")) {
            for (int row = 0; row < 5; row++) {
                for (int i = 0; i < line.length(); i++) {
                    // Characters are matched in upper case, and anything not in GLYPH_CHARS falls
                    // back to the space glyph, so the GLYPHS index is never negative.
                    int index = GLYPH_CHARS.indexOf(Character.toUpperCase(line.charAt(i)));
                    String glyphRow = GLYPHS[index < 0 ? GLYPH_CHARS.indexOf(' ') : index].split(",")[row];
                    // One paper symbol separates neighbouring glyphs; for "HI" each row is H's
                    // row, one paper mark, then I's row.
                    sb.append(i > 0 ? ART[font][1] : "").append(glyphRow.replace("#", ART[font][0]).replace(".", ART[font][1]));
                }
                sb.append('\n');
            }
            sb.append('\n');
        }
        // Drops the last row's newline and the final blank-line newline, so one line of text gives
        // five rows joined by newlines; Math.max keeps an empty builder from giving a negative
        // end.
        return sb.substring(0, Math.max(0, sb.length() - 2));
    }

    /** Puts text into emoji decoration: its start, then the characters joined by its middle, then its end. */
    public static String emojiText(String text, int decoration) {
        StringBuilder sb = new StringBuilder(EMOJI[decoration][0]);
        // Works on code points, so emoji and other surrogate pairs in the text are never split.
        text.codePoints().forEach(c -> {
            // The middle goes only before the second and later characters, detected by the builder
            // having grown past the start; for "ab" with {"✨","✨","✨"} the result is "✨a✨b✨", and
            // empty text gives start plus end.
            if (sb.length() > EMOJI[decoration][0].length()) {
                sb.append(EMOJI[decoration][1]);
            }
            sb.appendCodePoint(c);
        });
        return sb.append(EMOJI[decoration][2]).toString();
    }

    @Override
    public final int getItemCount() {
        // Row counts follow the tables, so every position is a valid font or decoration index.
        return big ? ART.length : EMOJI.length;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (big) {
            return new ItemViewHolder(this, inflater.inflate(R.layout.adapter_big, parent, false));
        }
        return new EmojiHolder(this, inflater.inflate(R.layout.adapter_emoji, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String number = String.valueOf(position + 1);
        // The position picks the art font or emoji decoration, and the model text is converted
        // afresh on every bind.
        if (big) {
            ((ItemViewHolder) holder).titleView.setText(bigText(model.text, position));
            ((ItemViewHolder) holder).subtitleView.setText(number);
        } else {
            ((EmojiHolder) holder).titleView.setText(emojiText(model.text, position));
            ((EmojiHolder) holder).subtitleView.setText(number);
        }
    }
}
