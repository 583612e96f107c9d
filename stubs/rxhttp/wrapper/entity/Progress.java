// Stand-in for rxhttp's Progress (the rxhttp library is not served): the state of a download.
package rxhttp.wrapper.entity;

public class Progress {
    private final long currentSize;
    private final long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /** Percent done, 0 to 100; 0 while the total size is unknown. */
    public int getProgress() {
        return totalSize <= 0 ? 0 : (int) (currentSize * 100 / totalSize);
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
