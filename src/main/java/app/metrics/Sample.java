/*
 * One weighted value tracked by PercentileTracker, stamped with its insertion sequence.
 */
package app.metrics;

public final class Sample {
    public int sequence;
    public int weight;
    public float value;
}
