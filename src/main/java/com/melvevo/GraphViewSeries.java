package com.melvevo;

/**
 * The points of one graph line, in ascending x.
 */
public class GraphViewSeries {
    final GraphView.GraphViewData[] values;

    public GraphViewSeries(GraphView.GraphViewData[] values) {
        this.values = values;
    }
}
