// Stand-in for MPAndroidChart 2.x's DataSet: entries, label, colours, highlight settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> mYVals;
    protected final String label;
    protected List<Integer> colors = new ArrayList<>();
    protected int highLightColor = Color.rgb(255, 187, 115);
    protected boolean drawValues = true, highlightEnabled = true;
    protected float highlightLineWidth = 0.5f;
    protected float[] highlightDash;
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getYVals() { return mYVals; }
    public int getColor(int index) { return colors.get(index % colors.size()); }
    public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /** Sets the colours, used in turn by index. */
    public void setColors(List<Integer> colors) { this.colors = colors; }

    /** Sets the highlight colour. */
    public void setHighLightColor(int color) { highLightColor = color; }

    /** Sets whether values are drawn as text. */
    public void setDrawValues(boolean drawValues) { this.drawValues = drawValues; }

    /** Sets whether values can be highlighted. */
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    /** Sets the highlight line width. */
    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }

    /** Dashes the highlight line. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { highlightDash = new float[]{lineLength, spaceLength, phase}; }

    /** Sets the y axis the values are drawn against. */
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

    /**
     * Only appends: MPAndroidChart's addEntry also skips a null entry and updates the set's y
     * minimum and maximum, and this stub does neither.
     */
    @SuppressWarnings("unchecked")
    void addEntry(Entry e) { mYVals.add((T) e); }
}
