package app.thread;

import android.graphics.Color;
import android.widget.TextView;

import com.estudio.oss_dns_resolver_v1.model.LiuHeCaiModel;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.R;

import java.util.List;
import java.util.Set;

/**
 * Rules of the Mark Six linked-zodiac games (二连肖 to 五连肖): one note is one combination of distinct picks.
 */
public final class BetRules {
    private BetRules() {
    }

    /** A Mark Six ball in its wave colour (the init model's red, blue and green numbers), its number in white. */
    public static void applyBallStyle(TextView ball, String number) {
        if (MyApplication.initActModel == null || MyApplication.initActModel.getData() == null) {
            return;
        }
        LiuHeCaiModel waves = MyApplication.initActModel.getData().getLive_config().getHeCai6();
        if (waves.getReds().contains(number)) {
            ball.setBackgroundResource(R.drawable.ball_red);
        } else if (waves.getBlue().contains(number)) {
            ball.setBackgroundResource(R.drawable.ball_blue);
        } else if (waves.getGreen().contains(number)) {
            ball.setBackgroundResource(R.drawable.ball_greem);
        }
        ball.setTextColor(Color.WHITE);
    }

    public static boolean isComboGame(String gameName) {
        return "二连肖".equals(gameName) || "三连肖".equals(gameName) || "四连肖".equals(gameName)
                || "五连肖".equals(gameName);
    }

    /** The linked games are confirmed as one row of joined picks. */
    public static boolean isLanShawGame(String gameName) {
        return isComboGame(gameName);
    }

    /** How many combinations of size picks the distinct picks make (C(n, size)). */
    public static int countCombinations(Set picks, int size) {
        long count = 1;
        for (int i = 0; i < size; i++) {
            count = count * (picks.size() - i) / (i + 1);
        }
        return (int) count;
    }

    /**
     * Adds to out each combination of buffer.length values (taken in order from start), filling buffer from offset.
     */
    public static void enumerateCombinations(List<Double> values, double[] buffer, int offset, int start, List out) {
        if (offset == buffer.length) {
            List<Double> combination = new java.util.ArrayList<>();
            for (double value : buffer) {
                combination.add(value);
            }
            out.add(combination);
            return;
        }
        for (int i = start; i < values.size(); i++) {
            buffer[offset] = values.get(i);
            enumerateCombinations(values, buffer, offset + 1, i + 1, out);
        }
    }
}
