// Stand-in for the duanhong169 picker-view library (top.defaults.view), which no registry serves: picks a region level by level.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel per level of the region tree (province, city, district): turning a wheel fills the
 * wheels to its right with the sub-regions of its choice. A level without sub-regions hides its
 * wheel. {@link #getSelectedDivision()} gives the deepest region chosen.
 */
public class DivisionPickerView extends LinearLayout {
    private static final int LEVELS = 3;

    private final NumberPicker[] wheels = new NumberPicker[LEVELS];
    @SuppressWarnings("unchecked")
    private final List<? extends Division>[] levelItems = new List[LEVELS];

    public DivisionPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int level = 0; level < LEVELS; level++) {
            final int current = level;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheel.setVisibility(GONE);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillFrom(current + 1));
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            wheels[level] = wheel;
        }
    }

    /** The top-level regions; each wheel starts on its first entry. */
    public void setDivisions(List<? extends Division> divisions) {
        setLevel(0, divisions);
        fillFrom(1);
    }

    /** Refills the wheels from {@code level} on, from the choices of the wheels before it. */
    private void fillFrom(int level) {
        for (int i = level; i < LEVELS; i++) {
            Division parent = selectedAt(i - 1);
            setLevel(i, parent == null ? null : parent.getChildren());
        }
    }

    private void setLevel(int level, List<? extends Division> items) {
        NumberPicker wheel = wheels[level];
        levelItems[level] = items;
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setVisibility(GONE);
            return;
        }
        List<String> texts = new ArrayList<>();
        for (Division division : items) {
            texts.add(division.getText());
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.size() - 1);
        wheel.setDisplayedValues(texts.toArray(new String[0]));
        wheel.setValue(0);
        wheel.setVisibility(VISIBLE);
    }

    private Division selectedAt(int level) {
        if (level < 0 || levelItems[level] == null || levelItems[level].isEmpty()) {
            return null;
        }
        return levelItems[level].get(wheels[level].getValue());
    }

    /** The deepest region chosen, or null before setDivisions. */
    public Division getSelectedDivision() {
        Division selected = null;
        for (int level = 0; level < LEVELS; level++) {
            Division division = selectedAt(level);
            if (division == null) {
                break;
            }
            selected = division;
        }
        return selected;
    }
}
