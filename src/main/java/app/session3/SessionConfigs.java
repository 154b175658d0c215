/*
 * Holds one immutable snapshot of session settings plus cache bookkeeping. Every field is
 * nullable, so an absent value stays distinct from zero or false. Equality, hashing and the text
 * form all cover the same five fields in the same order.
 */
package app.session3;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    private final Integer cacheDuration;
    private final Long cacheUpdatedTime;
    private final Boolean sessionEnabled;
    private final Double sessionSamplingRate;
    private final Integer sessionRestartTimeout;

    /**
     * Arguments come in the order enabled, sampling rate, restart timeout, cache duration, cache
     * update time. This differs from the field declaration order above, and swapping the two
     * Integer arguments still compiles.
     */
    public SessionConfigs(Boolean bool, Double d, Integer num, Integer num2, Long l) {
        this.sessionEnabled = bool;
        this.sessionSamplingRate = d;
        this.sessionRestartTimeout = num;
        this.cacheDuration = num2;
        this.cacheUpdatedTime = l;
    }

    public final Integer getCacheDuration() {
        return this.cacheDuration;
    }

    public final Long getCacheUpdatedTime() {
        return this.cacheUpdatedTime;
    }

    public final Boolean getSessionEnabled() {
        return this.sessionEnabled;
    }

    public final Integer getSessionRestartTimeout() {
        return this.sessionRestartTimeout;
    }

    public final Double getSessionSamplingRate() {
        return this.sessionSamplingRate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // Two snapshots are equal only when all five fields match, with two nulls counting as a
        // match.
        return Intrinsics.a(this.sessionEnabled, sessionConfigs.sessionEnabled) && Intrinsics.a(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && Intrinsics.a(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) && Intrinsics.a(this.cacheDuration, sessionConfigs.cacheDuration) && Intrinsics.a(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    public int hashCode() {
        Boolean bool = this.sessionEnabled;
        // A null field contributes 0, and each running total is multiplied by 31 before the next
        // field is added. With every field null the hash is 0, and equal snapshots always hash
        // alike.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionRestartTimeout;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        return iHashCode4 + (l != null ? l.hashCode() : 0);
    }

    public String toString() {
        // Fields print in constructor order and unset ones show as null, for example
        // SessionConfigs(sessionEnabled=true, sessionSamplingRate=null, ...).
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
