package app.barcode.pdf417;

/**
 * Holder filled through setters; only isLastSegment is readable here.
 */
public final class Pdf417ResultMetadata {
    private int segmentIndex;
    private String fileId;
    private boolean lastSegment;
    private String sender;
    private String addressee;
    private String fileName;
    private int[] optionalData;
    /**
     * -1 marks checksum, file size, timestamp and segment count as not set. segmentIndex instead
     * starts at 0 and lastSegment at false.
     */
    private int checksum = -1;
    private long fileSize = -1;
    private long timestamp = -1;
    private int segmentCount = -1;

    public boolean isLastSegment() {
        return this.lastSegment;
    }

    public void setAddressee(String str) {
        this.addressee = str;
    }

    public void setSegmentCount(int i) {
        this.segmentCount = i;
    }

    public void setFileId(String str) {
        this.fileId = str;
    }

    public void setFileName(String str) {
        this.fileName = str;
    }

    public void setFileSize(long j) {
        this.fileSize = j;
    }

    public void setLastSegment(boolean z) {
        this.lastSegment = z;
    }

    public void setOptionalData(int[] iArr) {
        this.optionalData = iArr;
    }

    public void setChecksum(int i) {
        this.checksum = i;
    }

    public void setSegmentIndex(int i) {
        this.segmentIndex = i;
    }

    public void setSender(String str) {
        this.sender = str;
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }
}
