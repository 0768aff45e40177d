// Stand-in for the at.huber YouTube extractor's video details.
package at.huber.youtubeExtractor;

public class VideoMeta {
}
