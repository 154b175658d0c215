/*
 * Value object for one install-referrer lookup: store name, raw referrer string, install and click
 * timestamps, and a click-through flag. No setters exist, so the values never change after
 * construction. equals, hashCode and toString all cover the same five fields. A second constructor
 * lets a bit mask force isClickThrough to true.
 */
package app.referrer;

import app.util.DefaultConstructorMarker;
import app.util.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are not final, but only the constructors assign them, so each instance keeps its
 * constructor values.
 */
public final class InstallReferrerResult {

  @Nullable
  private String appStore;
  private long latestInstallTimestamp;
  @Nullable
  private String latestRawReferrer;
  private long latestClickTimestamp;
  private boolean isClickThrough;

  public InstallReferrerResult(@Nullable String appStore, long latestInstallTimestamp, @Nullable String latestRawReferrer, long latestClickTimestamp, boolean isClickThrough) {
    this.appStore = appStore;
    this.latestInstallTimestamp = latestInstallTimestamp;
    this.latestRawReferrer = latestRawReferrer;
    this.latestClickTimestamp = latestClickTimestamp;
    this.isClickThrough = isClickThrough;
  }

  // Defaults isClickThrough to true when bit 0x10 of the mask is set
  public InstallReferrerResult(String appStore, long latestInstallTimestamp, String latestRawReferrer, long latestClickTimestamp, boolean isClickThrough, int mask, DefaultConstructorMarker constructorMarker) {
    // Only bit 16 of the mask is tested; other bits have no effect. For example, mask 0x11 with
    // isClickThrough false gives true, while mask 0x01 keeps whatever value was passed.
    this(appStore, latestInstallTimestamp, latestRawReferrer, latestClickTimestamp, (mask & 16) != 0 ? true : isClickThrough);
  }

  @Nullable
  public final String getAppStore() {
    return this.appStore;
  }

  public final long getLatestInstallTimestamp() {
    return this.latestInstallTimestamp;
  }

  @Nullable
  public final String getLatestRawReferrer() {
    return this.latestRawReferrer;
  }

  public final long getLatestClickTimestamp() {
    return this.latestClickTimestamp;
  }

  public final boolean isClickThrough() {
    return this.isClickThrough;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof InstallReferrerResult)) {
      return false;
    } else {
      InstallReferrerResult other = (InstallReferrerResult)o;
      // Fields are checked in declaration order and the first mismatch returns false. The strings
      // go through Intrinsics.areEqual, and the longs and boolean are compared directly.
      if (!Intrinsics.areEqual(this.appStore, other.appStore)) {
        return false;
      } else if (this.latestInstallTimestamp != other.latestInstallTimestamp) {
        return false;
      } else if (!Intrinsics.areEqual(this.latestRawReferrer, other.latestRawReferrer)) {
        return false;
      } else if (this.latestClickTimestamp != other.latestClickTimestamp) {
        return false;
      } else {
        return this.isClickThrough == other.isClickThrough;
      }
    }
  }

  @Override
  public int hashCode() {
    String appStore = this.appStore;
    // A null string contributes 0. Each step multiplies the running total by 31 before adding the
    // next field's hash.
    int result = ((appStore == null ? 0 : appStore.hashCode()) * 31 + Long.hashCode(this.latestInstallTimestamp)) * 31;
    String latestRawReferrer = this.latestRawReferrer;
    int combined = ((result + (latestRawReferrer == null ? 0 : latestRawReferrer.hashCode())) * 31 + Long.hashCode(this.latestClickTimestamp)) * 31;
    // The flag adds 1 when true and 0 when false as the last term. For example, two results that
    // differ only in this flag get hashes that differ by 1.
    int clickThrough = this.isClickThrough ? 1 : 0;
    if (clickThrough != 0) {
      clickThrough = 1;
    }

    return combined + clickThrough;
  }

  @NotNull
  @Override
  public String toString() {
    String appStore = this.appStore;
    long latestInstallTimestamp = this.latestInstallTimestamp;
    String latestRawReferrer = this.latestRawReferrer;
    long latestClickTimestamp = this.latestClickTimestamp;
    boolean isClickThrough = this.isClickThrough;
    // A null string appears as "null", because string concatenation turns null into that text.
    return "InstallReferrerResult(appStore=" + appStore + ", latestInstallTimestamp=" + latestInstallTimestamp + ", latestRawReferrer=" + latestRawReferrer + ", latestClickTimestamp=" + latestClickTimestamp + ", isClickThrough=" + isClickThrough + ")";
  }
}
