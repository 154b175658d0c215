/*
 * Maps model and core values to DomainType results, each function returning one fixed shared
 * INSTANCE. Functions that take an argument only hand it to Intrinsics.checkNotNullParameter under
 * the name "<this>", the label Kotlin uses for an extension receiver, and otherwise ignore it, so
 * the result never depends on which value is passed. The parameterless ones return the same
 * instance on every call, and no state is kept between calls.
 */
package app.converters;

import core.ConnectionState;
import core.ContactKind;
import core.DeviceKind;
import core.Intrinsics;
import core.NotificationKind;
import core.PrivacyScope;
import core.ProfileField;
import core.TagCategory;
import core.ThemeMode;
import core.Visibility;

import time.Duration;

import model.Filter;
import model.Payment;
import model.Request;
import model.Status;
import model.Unit;

import domaintypes.AccountStatusType;
import domaintypes.CdpTrackingRepository;
import domaintypes.ContactKindType;
import domaintypes.DeviceInfo;
import domaintypes.DeviceKindType;
import domaintypes.DestinationAction;
import domaintypes.FilterOptionType;
import domaintypes.GroupRoleType;
import domaintypes.ImageItemBinding;
import domaintypes.InviteStatusType;
import domaintypes.LeadDao;
import domaintypes.LocationType;
import domaintypes.PaymentKindType;
import domaintypes.PaymentRequestType;
import domaintypes.PhotoKindType;
import domaintypes.PrivacyScopeType;
import domaintypes.RemoteKeyDao;
import domaintypes.RemoteKeyDaoImpl;
import domaintypes.ReportReasonType;
import domaintypes.SearchFilterType;
import domaintypes.StatusCodeType;
import domaintypes.SyncStateType;
import domaintypes.ThemeModeType;
import domaintypes.ThingDao;
import domaintypes.ToolbarContainerBinding;
import domaintypes.UserFeedBlockDaoImpl;
import domaintypes.UserIdentifierType;
import domaintypes.VisibilityType;

import id.DomainType;

/**
 * Abstract, and every member is static, so callers use the functions through the class name
 * without an instance.
 */
public abstract class ModelConvertersKt {
    public static final DomainType toAccountStatus() {
        return AccountStatusType.INSTANCE;
    }

    /**
     * Callers comparing the result should compare against ThingDao.INSTANCE, since that is the
     * value returned here.
     */
    public static final DomainType toChatMessageType() {
        return ThingDao.INSTANCE;
    }

    /**
     * The connection state's value plays no part in the result; it is only passed to the null
     * check.
     */
    public static final DomainType toConnectionState(ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "<this>");
        return DestinationAction.INSTANCE;
    }

    public static final DomainType toContactKind(ContactKind contactKind) {
        Intrinsics.checkNotNullParameter(contactKind, "<this>");
        return ContactKindType.INSTANCE;
    }

    public static final DomainType toDeviceKind(DeviceKind deviceKind) {
        Intrinsics.checkNotNullParameter(deviceKind, "<this>");
        return DeviceKindType.INSTANCE;
    }

    /**
     * The receiver is the Companion of Duration, so there is no per-call value to convert, and the
     * argument is used only by the null check.
     */
    public static final DomainType toEventKind(Duration.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return CdpTrackingRepository.INSTANCE;
    }

    public static final DomainType toFilterOption(Filter.Option option) {
        Intrinsics.checkNotNullParameter(option, "<this>");
        return FilterOptionType.INSTANCE;
    }

    public static final DomainType toGroupRole() {
        return GroupRoleType.INSTANCE;
    }

    public static final DomainType toInviteStatus() {
        return InviteStatusType.INSTANCE;
    }

    public static final DomainType toLocationType() {
        return LocationType.INSTANCE;
    }

    public static final DomainType toMarkerType() {
        return UserFeedBlockDaoImpl.INSTANCE;
    }

    /**
     * Notification kinds resolve to LeadDao.INSTANCE, the same result for each kind.
     */
    public static final DomainType toNotificationKind(NotificationKind notificationKind) {
        Intrinsics.checkNotNullParameter(notificationKind, "<this>");
        return LeadDao.INSTANCE;
    }

    public static final DomainType toPaymentKind() {
        return PaymentKindType.INSTANCE;
    }

    /**
     * Any Request maps to PaymentRequestType.INSTANCE; fields of the request are never read.
     */
    public static final DomainType toPaymentRequestType(Request request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        return PaymentRequestType.INSTANCE;
    }

    public static final DomainType toPhotoKind() {
        return PhotoKindType.INSTANCE;
    }

    public static final DomainType toPrivacyScope(PrivacyScope privacyScope) {
        Intrinsics.checkNotNullParameter(privacyScope, "<this>");
        return PrivacyScopeType.INSTANCE;
    }

    /**
     * The profile field only reaches the null check; the result is DeviceInfo.INSTANCE regardless
     * of which field is passed.
     */
    public static final DomainType toProfileField(ProfileField profileField) {
        Intrinsics.checkNotNullParameter(profileField, "<this>");
        return DeviceInfo.INSTANCE;
    }

    public static final DomainType toReportReason() {
        return ReportReasonType.INSTANCE;
    }

    /**
     * Takes a Payment.Kind, yet the result is ToolbarContainerBinding.INSTANCE for every kind.
     */
    public static final DomainType toRequestType(Payment.Kind kind) {
        Intrinsics.checkNotNullParameter(kind, "<this>");
        return ToolbarContainerBinding.INSTANCE;
    }

    /**
     * The receiver is the Companion of model.Unit, not Kotlin's Unit, and like the others it is
     * only null-checked.
     */
    public static final DomainType toRetryPolicy(Unit.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return ImageItemBinding.INSTANCE;
    }

    public static final DomainType toSearchFilter() {
        return SearchFilterType.INSTANCE;
    }

    /**
     * Both toSettingKind and toTagCategory resolve within the RemoteKeyDao family:
     * RemoteKeyDao.INSTANCE here, RemoteKeyDaoImpl.INSTANCE for tags.
     */
    public static final DomainType toSettingKind() {
        return RemoteKeyDao.INSTANCE;
    }

    /**
     * Status codes all collapse to StatusCodeType.INSTANCE, so distinct codes cannot be told apart
     * from the result.
     */
    public static final DomainType toStatusCode(Status.Code code) {
        Intrinsics.checkNotNullParameter(code, "<this>");
        return StatusCodeType.INSTANCE;
    }

    public static final DomainType toSyncState() {
        return SyncStateType.INSTANCE;
    }

    public static final DomainType toTagCategory(TagCategory tagCategory) {
        Intrinsics.checkNotNullParameter(tagCategory, "<this>");
        return RemoteKeyDaoImpl.INSTANCE;
    }

    public static final DomainType toThemeMode(ThemeMode themeMode) {
        Intrinsics.checkNotNullParameter(themeMode, "<this>");
        return ThemeModeType.INSTANCE;
    }

    public static final DomainType toUserIdentifier() {
        return UserIdentifierType.INSTANCE;
    }

    /**
     * Same pattern as the other converters: the visibility value is null-checked and the fixed
     * VisibilityType.INSTANCE is returned.
     */
    public static final DomainType toVisibility(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "<this>");
        return VisibilityType.INSTANCE;
    }
}
