/*
 * Keeps a weighted window of float samples, capped at a total weight of 2000, and reports their
 * weighted median. addSample sorts with one ranker and trims weight from the front of that order,
 * while median sorts with the other ranker. sortOrder records the last sort so repeated calls skip
 * re-sorting, and the pool recycles up to five trimmed Samples.
 */
package app.metrics;

import java.util.ArrayList;
import java.util.Collections;

import sorting.FrequencyRanker;

public final class PercentileTracker {
    public static final FrequencyRanker ascending = new FrequencyRanker(23);
    public static final FrequencyRanker descending = new FrequencyRanker(24);
    public final Sample[] pool = new Sample[5];
    public final ArrayList samples = new ArrayList();
    public int totalWeight;
    public int nextSequence;
    public int poolSize;
    public int sortOrder = -1;

    public final void addSample(int i, float f) {
        int i2 = this.sortOrder;
        ArrayList arrayList = this.samples;
        if (i2 != 1) {
            Collections.sort(arrayList, ascending);
            this.sortOrder = 1;
        }
        int i3 = this.poolSize;
        Sample[] sampleArr = this.pool;
        // Reuses a pooled Sample when one is available and otherwise allocates a new one. The
        // sequence number grows with every call.
        Sample sample = i3 > 0 ? sampleArr[this.poolSize = i3 - 1] : new Sample();
        sample.sequence = this.nextSequence++;
        sample.weight = i;
        sample.value = f;
        arrayList.add(sample);
        this.totalWeight += i;
        while (true) {
            int i4 = this.totalWeight;
            if (i4 <= 2000) {
                return;
            }
            // Example: a total of 2020 gives an excess of 20. A front sample of weight 15 is
            // removed and the loop repeats with an excess of 5, while one of weight 50 would
            // instead be cut to 30, leaving 2000.
            int i5 = i4 - 2000;
            Sample sample2 = (Sample) arrayList.get(0);
            int i6 = sample2.weight;
            if (i6 <= i5) {
                this.totalWeight -= i6;
                arrayList.remove(0);
                int i7 = this.poolSize;
                if (i7 < 5) {
                    this.poolSize = i7 + 1;
                    sampleArr[i7] = sample2;
                }
            } else {
                sample2.weight = i6 - i5;
                this.totalWeight -= i5;
            }
        }
    }

    public final float median() {
        int i = this.sortOrder;
        int i2 = 0;
        ArrayList arrayList = this.samples;
        if (i != 0) {
            Collections.sort(arrayList, descending);
            this.sortOrder = 0;
        }
        // Sums weights in descending order until half the total is reached. Weights 3, 5, 2 (total
        // 10, half 5) return the second sample's value at sum 8, and an empty list yields NaN.
        float f = this.totalWeight * 0.5f;
        int i3 = 0;
        while (i2 < arrayList.size()) {
            Sample sample = (Sample) arrayList.get(i2);
            i3 += sample.weight;
            if (i3 >= f) {
                return sample.value;
            }
            i2++;
        }
        if (arrayList.isEmpty()) {
            return Float.NaN;
        }
        return ((Sample) arrayList.get(arrayList.size() - 1)).value;
    }
}
