package app.ui;

import android.os.Handler;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.alvalia.styletxplus.Main_5_repeat;


public final class TextPatternRunnable implements Runnable {
    public final Handler handler;
    public final TextView outputView;
    public final Main_5_repeat activity;
    public final EditText lengthInput;
    public final EditText countInput;
    public final Spinner spinner;
    public final Switch newlineSwitch;

    public TextPatternRunnable(Main_5_repeat activity, EditText countInput, EditText lengthInput, Spinner spinner,
                               Switch newlineSwitch, Handler handler, TextView outputView) {
        this.activity = activity;
        this.countInput = countInput;
        this.lengthInput = lengthInput;
        this.spinner = spinner;
        this.newlineSwitch = newlineSwitch;
        this.handler = handler;
        this.outputView = outputView;
    }

    @Override
    public final void run() {
        EditText countEdit = this.countInput;
        EditText lengthEdit = this.lengthInput;
        int waveSize;
        double spacing;
        try {
            waveSize = Integer.parseInt(countEdit.getText().toString());
            spacing = Double.parseDouble(lengthEdit.getText().toString());
        } catch (Exception e) {
            spacing = -1.0D;
            waveSize = -1;
        }

        if (activity.pageSize < 10000 & activity.pageSize != -1 & activity.pageSize > 0 & waveSize > 0 & waveSize < 1000 & 0.0D < spacing & spacing < 1000.0D) {
            Spinner spinnerF = this.spinner;
            int spinnerSelection = spinnerF.getSelectedItemPosition();
            String textToRepeat = activity.inputText.getText().toString();
            activity.lastText = "";

            if (textToRepeat.isEmpty()) {
                activity.lastCount = 7;
                textToRepeat = "❤LOVE\uD83D\uDC99";
            }

            if (activity.lastCount * activity.pageSize < 100000) {

                String repeatedText = new StringBuilder().append(textToRepeat).append(newlineSwitch.isChecked() ? "\n" : "").toString();


                if (repeatedText.contains("#n#")) {
                    String numbered = "";

                    for(int i = 0; i < activity.pageSize; ++i) {
                        numbered = numbered + repeatedText.replace("#n#", "" + (i + 1));
                    }
                    repeatedText = numbered;
                } else {
                    char[] blanks = new char[activity.pageSize];
                    repeatedText = new String(blanks).replace("\u0000", "" + repeatedText);
                }

                String[] parts = repeatedText.split("\n");

                for(double line = 0.0D; line < (double)parts.length; ++line) {
                    double offset = 0.0D;

                    if (spinnerSelection == 0) {
                        offset = (Math.sin(3.141592653589793D / (double)waveSize * (line - (double)waveSize / 2.0D)) + 1.0D) * (double)waveSize;
                    } else if (spinnerSelection == 1) {
                        offset = Math.abs(Math.sin(3.141592653589793D / (double)(2 * waveSize) * line)) * (double)waveSize * 2.0D;
                    } else if (spinnerSelection == 2) {
                        offset = line % (double)(2 * waveSize);
                        if (offset > (double)waveSize) {
                            offset -= offset % (double)waveSize * 2.0D;
                        }

                        offset *= 3.0D;
                    } else if (spinnerSelection == 3) {
                        offset = line % (double)waveSize * 2.0D;
                    } else if (spinnerSelection == 4) {
                        offset = 0.0D;
                        if (line % (double)(2 * waveSize) >= (double)waveSize) {
                            offset = (double)waveSize;
                        }
                    } else if (spinnerSelection == 5) {
                        offset = 0.0D;
                        if (line % 2.0D != 0.0D) {
                            offset = (double)waveSize;
                        }
                    }

                    // The padding counts toward the output's size too, so wide waves on many lines end as
                    // "Too Long" before they run out of memory.
                    if (activity.lastText.length() + offset * spacing >= 1000000.0D) {
                        activity.lastText = "Too Long";
                        break;
                    }

                    String formattedString = new String(new char[(int) (offset * spacing)]).replace("\u0000", " ");

                    activity.lastText = new StringBuilder().append(activity.lastText).append(formattedString).append(parts[(int)line]).append("\n").toString();

                }
            }
            else {
                activity.lastText = "Too Long";
            }
        }
        else {
            activity.lastText = "Wrong Input";
        }
        OutputUpdateTask d = new OutputUpdateTask(activity, 28, outputView);
        this.handler.post(d);

    }
}
