/*
 * Mutable bag of per-symbol values that Pdf417Reader attaches to a result under
 * PDF417_EXTRA_METADATA. Each field is written by its own setter, and only lastSegment can be read
 * back here.
 */
package app.barcode.pdf417;

public final class Pdf417ResultMetadata {
    private int segmentIndex;
    private String fileId;
    private boolean lastSegment;
    private String sender;
    private String addressee;
    private String fileName;
    private int[] optionalData;
    /**
     * checksum, fileSize, timestamp and segmentCount start at -1, so a value that was never set
     * stays apart from a real zero; segmentIndex starts at 0.
     */
    private int checksum = -1;
    private long fileSize = -1;
    private long timestamp = -1;
    private int segmentCount = -1;

    public boolean isLastSegment() {
        return this.lastSegment;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setLastSegment(boolean lastSegment) {
        this.lastSegment = lastSegment;
    }

    /**
     * Stores the caller's array reference as given, so later changes to that array show through.
     */
    public void setOptionalData(int[] optionalData) {
        this.optionalData = optionalData;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
