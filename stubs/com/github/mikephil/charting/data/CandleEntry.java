// Stand-in for MPAndroidChart 2.x's CandleEntry: high, low, open and close of one x index.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high, low, open, close;

    public CandleEntry(int xIndex, float high, float low, float open, float close, Object data) {
        super((high + low) / 2f, xIndex, data);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
    }

    public float getHigh() { return high; }
    public float getLow() { return low; }
    public float getOpen() { return open; }
    public float getClose() { return close; }
}
