package graphBar;

/**
 * The entries of one bar graph, in ascending x.
 */
public class GraphViewSeriesBar {
    final GraphViewBar.GraphViewDataBar[] values;

    public GraphViewSeriesBar(GraphViewBar.GraphViewDataBar[] values) {
        this.values = values;
    }
}
