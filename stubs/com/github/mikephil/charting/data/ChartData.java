// Stand-in for MPAndroidChart 2.x's ChartData: the x labels and the data sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<String> mXVals;
    protected final List<T> mDataSets = new ArrayList<>();

    protected ChartData(List<String> xVals, T dataSet) {
        mXVals = xVals;
        mDataSets.add(dataSet);
    }

    public int getXValCount() { return mXVals.size(); }
    public List<T> getDataSets() { return mDataSets; }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }

    /** Sets whether values are drawn as text, for every data set. */
    public void setDrawValues(boolean drawValues) {
        for (T set : mDataSets) {
            set.setDrawValues(drawValues);
        }
    }

    /** Adds the entry to the data set at that index. */
    public void addEntry(Entry e, int dataSetIndex) {
        // An index outside the list throws here; the library logs an error and skips the entry.
        mDataSets.get(dataSetIndex).addEntry(e);
    }
}
