// Stand-in for the at.huber YouTube extractor's stream format.
package at.huber.youtubeExtractor;

public class Format {
    private final int height;

    Format(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
