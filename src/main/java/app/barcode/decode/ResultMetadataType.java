/*
 * Keys for a Result's metadata; putMetadata stores values in an EnumMap keyed by these constants.
 */
package app.barcode.decode;

public enum ResultMetadataType {
  OTHER,

  ORIENTATION,

  BYTE_SEGMENTS,

  ERROR_CORRECTION_LEVEL,

  ISSUE_NUMBER,

  SUGGESTED_PRICE,

  POSSIBLE_COUNTRY,

  UPC_EAN_EXTENSION,

  PDF417_EXTRA_METADATA,

  STRUCTURED_APPEND_SEQUENCE,

  STRUCTURED_APPEND_PARITY
}
