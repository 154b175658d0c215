/*
 * Holds one feed block's settings as a fixed value: two numeric identifiers, text, media links,
 * colors, actions, ordering and format strings. The constructor stores each of its forty arguments
 * unchanged, and each field has a getter that returns it as stored. Only blockId, containerId and
 * rowOrder are primitives, so any other field may be null and callers must handle that. equals,
 * hashCode and toString each walk all forty fields in declaration order. Adding or removing a
 * field therefore means changing the constructor, a getter and all three of these methods
 * together, or instances will compare, hash or print inconsistently.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, with only final fields of String, Integer and primitive types, all of which are
 * immutable, so an instance cannot change after construction and no subclass can alter equality.
 */
public final class UserFeedBlockEntity {
  /**
   * Primitive, so every instance carries a value here; it is the first field compared in equals
   * and the first folded into hashCode.
   */
  private final long blockId;
  /**
   * Primitive like blockId; equals checks it second, right after blockId.
   */
  private final long containerId;
  private final String title;
  private final String subtitle;
  private final String description;
  private final String buttonText;
  private final String thumbnailUrl;
  private final String pictureUrl;
  private final String mobilePictureUrl;
  private final String videoUrl;
  private final String blockColor;
  private final String blockBackgroundColor;
  private final String buttonColor;
  private final String buttonTextColor;
  private final String titleTextColor;
  private final String subtitleTextColor;
  private final String descriptionTextColor;
  private final String iconColor;
  private final String noDataDisplay;
  private final String errorDataDisplay;
  private final String contentType;
  private final String contentContext;
  private final String primaryAction;
  private final String secondaryAction;
  private final String quickAction;
  private final String quickActionIcon;
  /**
   * Boxed Integer, so it may be null; equals and hashCode both treat null as a distinct value
   * rather than as zero.
   */
  private final Integer showSummaryCount;
  private final String refreshInterval;
  private final Integer sponsorLevel;
  private final String nativeListUrl;
  private final String displayStyle;
  private final String groupStyle;
  /**
   * Nullable, unlike rowOrder two lines down, which is a primitive int and so is present on every
   * instance.
   */
  private final Integer columnOrder;
  /**
   * The only int field; equals compares it with != and hashCode adds its value without a null
   * check.
   */
  private final int rowOrder;
  /**
   * Nullable like columnOrder; a caller that sorts on it must place nulls somewhere explicitly.
   */
  private final Integer pageOrder;
  private final String url;
  private final String scanId;
  private final String dateFormat;
  private final String timeFormat;
  /**
   * Last field in every per-field sequence: equals returns its comparison directly, and hashCode
   * adds it without a trailing multiply.
   */
  private final Integer extensionId;

  /**
   * Arguments are matched by position, in the same order as the fields, and stored without null
   * checks, trimming or defaults. Many neighbouring parameters share the type String (for example
   * the eight color strings), so swapping two of them still compiles and silently changes which
   * value each getter returns.
   */
  public UserFeedBlockEntity(long blockId, long containerId, String title, String subtitle, String description, String buttonText, String thumbnailUrl, String pictureUrl, String mobilePictureUrl, String videoUrl, String blockColor, String blockBackgroundColor, String buttonColor, String buttonTextColor, String titleTextColor, String subtitleTextColor, String descriptionTextColor, String iconColor, String noDataDisplay, String errorDataDisplay, String contentType, String contentContext, String primaryAction, String secondaryAction, String quickAction, String quickActionIcon, Integer showSummaryCount, String refreshInterval, Integer sponsorLevel, String nativeListUrl, String displayStyle, String groupStyle, Integer columnOrder, int rowOrder, Integer pageOrder, String url, String scanId, String dateFormat, String timeFormat, Integer extensionId){
    this.blockId = blockId;
    this.containerId = containerId;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.buttonText = buttonText;
    this.thumbnailUrl = thumbnailUrl;
    this.pictureUrl = pictureUrl;
    this.mobilePictureUrl = mobilePictureUrl;
    this.videoUrl = videoUrl;
    this.blockColor = blockColor;
    this.blockBackgroundColor = blockBackgroundColor;
    this.buttonColor = buttonColor;
    this.buttonTextColor = buttonTextColor;
    this.titleTextColor = titleTextColor;
    this.subtitleTextColor = subtitleTextColor;
    this.descriptionTextColor = descriptionTextColor;
    this.iconColor = iconColor;
    this.noDataDisplay = noDataDisplay;
    this.errorDataDisplay = errorDataDisplay;
    this.contentType = contentType;
    this.contentContext = contentContext;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.quickAction = quickAction;
    this.quickActionIcon = quickActionIcon;
    this.showSummaryCount = showSummaryCount;
    this.refreshInterval = refreshInterval;
    this.sponsorLevel = sponsorLevel;
    this.nativeListUrl = nativeListUrl;
    this.displayStyle = displayStyle;
    this.groupStyle = groupStyle;
    this.columnOrder = columnOrder;
    this.rowOrder = rowOrder;
    this.pageOrder = pageOrder;
    this.url = url;
    this.scanId = scanId;
    this.dateFormat = dateFormat;
    this.timeFormat = timeFormat;
    this.extensionId = extensionId;
  }

  /**
   * Each getter hands back the stored reference; String and Integer are immutable, so callers
   * cannot change this instance through them.
   */
  public final String getRefreshInterval(){
    return this.refreshInterval;
  }

  /**
   * Returns a primitive, so unlike getColumnOrder and getPageOrder it never yields null.
   */
  public final int getRowOrder(){
    return this.rowOrder;
  }

  public final String getScanId(){
    return this.scanId;
  }

  public final String getSecondaryAction(){
    return this.secondaryAction;
  }

  /**
   * May return null; assigning the result to an int unboxes it and throws NullPointerException
   * when the field was null.
   */
  public final Integer getShowSummaryCount(){
    return this.showSummaryCount;
  }

  /**
   * Nullable Integer, with the same unboxing caution as getShowSummaryCount.
   */
  public final Integer getSponsorLevel(){
    return this.sponsorLevel;
  }

  public final String getSubtitle(){
    return this.subtitle;
  }

  public final String getSubtitleTextColor(){
    return this.subtitleTextColor;
  }

  public final String getThumbnailUrl(){
    return this.thumbnailUrl;
  }

  public final String getTimeFormat(){
    return this.timeFormat;
  }

  public final String getTitle(){
    return this.title;
  }

  public final String getTitleTextColor(){
    return this.titleTextColor;
  }

  public final String getUrl(){
    return this.url;
  }

  public final String getVideoUrl(){
    return this.videoUrl;
  }

  public final String getBlockBackgroundColor(){
    return this.blockBackgroundColor;
  }

  public final String getBlockColor(){
    return this.blockColor;
  }

  /**
   * Primitive identifier; equals tests it first, so instances with different block ids are told
   * apart before any string is compared.
   */
  public final long getBlockId(){
    return this.blockId;
  }

  public final String getButtonColor(){
    return this.buttonColor;
  }

  public final String getButtonText(){
    return this.buttonText;
  }

  public final String getButtonTextColor(){
    return this.buttonTextColor;
  }

  /**
   * Nullable; compare with getRowOrder, which always has a value.
   */
  public final Integer getColumnOrder(){
    return this.columnOrder;
  }

  public final long getContainerId(){
    return this.containerId;
  }

  public final String getContentContext(){
    return this.contentContext;
  }

  public final String getContentType(){
    return this.contentType;
  }

  public final String getDateFormat(){
    return this.dateFormat;
  }

  public final String getDescription(){
    return this.description;
  }

  public final String getDescriptionTextColor(){
    return this.descriptionTextColor;
  }

  public final String getDisplayStyle(){
    return this.displayStyle;
  }

  public final String getErrorDataDisplay(){
    return this.errorDataDisplay;
  }

  /**
   * Nullable Integer and the last field equals checks.
   */
  public final Integer getExtensionId(){
    return this.extensionId;
  }

  public final String getGroupStyle(){
    return this.groupStyle;
  }

  public final String getIconColor(){
    return this.iconColor;
  }

  public final String getMobilePictureUrl(){
    return this.mobilePictureUrl;
  }

  public final String getNativeListUrl(){
    return this.nativeListUrl;
  }

  public final String getNoDataDisplay(){
    return this.noDataDisplay;
  }

  /**
   * Nullable Integer; unboxing a null result throws NullPointerException.
   */
  public final Integer getPageOrder(){
    return this.pageOrder;
  }

  public final String getPictureUrl(){
    return this.pictureUrl;
  }

  public final String getPrimaryAction(){
    return this.primaryAction;
  }

  public final String getQuickAction(){
    return this.quickAction;
  }

  public final String getQuickActionIcon(){
    return this.quickActionIcon;
  }

  /**
   * Compares field by field in declaration order and returns false at the first mismatch, so the
   * cheap primitive checks on the two ids run before any string comparison.
   */
  public boolean equals(Object other){
    // Identity shortcut: an instance always equals itself without comparing forty fields.
    if(this == other){
      return true;
    } else if(!(other instanceof UserFeedBlockEntity)){
      return false;
    } else{
      UserFeedBlockEntity that = (UserFeedBlockEntity)other;
      // Primitives are compared by value with !=.
      if(this.blockId != that.blockId){
        return false;
      } else if(this.containerId != that.containerId){
        return false;
      } else if(!Intrinsics.areEqual(this.title,that.title)){
        return false;
      } else if(!Intrinsics.areEqual(this.subtitle,that.subtitle)){
        return false;
      } else if(!Intrinsics.areEqual(this.description,that.description)){
        return false;
      } else if(!Intrinsics.areEqual(this.buttonText,that.buttonText)){
        return false;
      } else if(!Intrinsics.areEqual(this.thumbnailUrl,that.thumbnailUrl)){
        return false;
      } else if(!Intrinsics.areEqual(this.pictureUrl,that.pictureUrl)){
        return false;
      } else if(!Intrinsics.areEqual(this.mobilePictureUrl,that.mobilePictureUrl)){
        return false;
      } else if(!Intrinsics.areEqual(this.videoUrl,that.videoUrl)){
        return false;
      } else if(!Intrinsics.areEqual(this.blockColor,that.blockColor)){
        return false;
      } else if(!Intrinsics.areEqual(this.blockBackgroundColor,that.blockBackgroundColor)){
        return false;
      } else if(!Intrinsics.areEqual(this.buttonColor,that.buttonColor)){
        return false;
      } else if(!Intrinsics.areEqual(this.buttonTextColor,that.buttonTextColor)){
        return false;
      } else if(!Intrinsics.areEqual(this.titleTextColor,that.titleTextColor)){
        return false;
      } else if(!Intrinsics.areEqual(this.subtitleTextColor,that.subtitleTextColor)){
        return false;
      } else if(!Intrinsics.areEqual(this.descriptionTextColor,that.descriptionTextColor)){
        return false;
      } else if(!Intrinsics.areEqual(this.iconColor,that.iconColor)){
        return false;
      } else if(!Intrinsics.areEqual(this.noDataDisplay,that.noDataDisplay)){
        return false;
      } else if(!Intrinsics.areEqual(this.errorDataDisplay,that.errorDataDisplay)){
        return false;
      } else if(!Intrinsics.areEqual(this.contentType,that.contentType)){
        return false;
      } else if(!Intrinsics.areEqual(this.contentContext,that.contentContext)){
        return false;
      } else if(!Intrinsics.areEqual(this.primaryAction,that.primaryAction)){
        return false;
      } else if(!Intrinsics.areEqual(this.secondaryAction,that.secondaryAction)){
        return false;
      } else if(!Intrinsics.areEqual(this.quickAction,that.quickAction)){
        return false;
      } else if(!Intrinsics.areEqual(this.quickActionIcon,that.quickActionIcon)){
        return false;
      } else if(!Intrinsics.areEqual(this.showSummaryCount,that.showSummaryCount)){
        return false;
      } else if(!Intrinsics.areEqual(this.refreshInterval,that.refreshInterval)){
        return false;
      } else if(!Intrinsics.areEqual(this.sponsorLevel,that.sponsorLevel)){
        return false;
      } else if(!Intrinsics.areEqual(this.nativeListUrl,that.nativeListUrl)){
        return false;
      } else if(!Intrinsics.areEqual(this.displayStyle,that.displayStyle)){
        return false;
      } else if(!Intrinsics.areEqual(this.groupStyle,that.groupStyle)){
        return false;
      } else if(!Intrinsics.areEqual(this.columnOrder,that.columnOrder)){
        return false;
      } else if(this.rowOrder != that.rowOrder){
        return false;
      } else if(!Intrinsics.areEqual(this.pageOrder,that.pageOrder)){
        return false;
      } else if(!Intrinsics.areEqual(this.url,that.url)){
        return false;
      } else if(!Intrinsics.areEqual(this.scanId,that.scanId)){
        return false;
      } else if(!Intrinsics.areEqual(this.dateFormat,that.dateFormat)){
        return false;
      } else if(!Intrinsics.areEqual(this.timeFormat,that.timeFormat)){
        return false;
      } else{
        // Returning the last comparison directly finishes the chain: reaching here means all
        // thirty-nine earlier fields matched.
        return Intrinsics.areEqual(this.extensionId,that.extensionId);
      }
    }
  }

  /**
   * Folds every field into an int with the usual multiply-by-31 scheme, using the same fields in
   * the same order as equals and hashing null as 0, so any two instances that equals accepts
   * produce the same hash.
   */
  public int hashCode(){
    // Worked case: blockId 1 and containerId 2 give Long.hashCode values 1 and 2, so (1*31+2)=33,
    // then 33*31=1023, plus 0 for a null title gives 1023, and the final *31 gives 31713 before
    // subtitle is added.
    var result = ((Long.hashCode(this.blockId) * 31 + Long.hashCode(this.containerId)) * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31;
    String text = this.subtitle;
    int fieldHash;
    // A null field contributes 0 rather than throwing, mirroring the null-safe comparison in
    // equals.
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    // Each step computes (result + fieldHash) * 31; int arithmetic wraps on overflow, so large
    // intermediate values stay within int range without any error.
    result = (result + fieldHash) * 31;
    text = this.description;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.buttonText;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.thumbnailUrl;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.pictureUrl;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.mobilePictureUrl;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.videoUrl;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.blockColor;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.blockBackgroundColor;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.buttonColor;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.buttonTextColor;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.titleTextColor;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.subtitleTextColor;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.descriptionTextColor;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.iconColor;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.noDataDisplay;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.errorDataDisplay;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.contentType;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.contentContext;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.primaryAction;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.secondaryAction;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.quickAction;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.quickActionIcon;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    // Integer.hashCode is the int value itself, so a showSummaryCount of 5 adds exactly 5 at this
    // step.
    Integer number = this.showSummaryCount;
    if(number == null){
      fieldHash = 0;
    } else{
      fieldHash = number.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.refreshInterval;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    number = this.sponsorLevel;
    if(number == null){
      fieldHash = 0;
    } else{
      fieldHash = number.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.nativeListUrl;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.displayStyle;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.groupStyle;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    number = this.columnOrder;
    if(number == null){
      fieldHash = 0;
    } else{
      fieldHash = number.hashCode();
    }

    // Adds columnOrder, multiplies, then adds rowOrder and multiplies again in one expression;
    // Integer.hashCode(rowOrder) is just rowOrder, and being primitive it needs no null branch.
    result = ((result + fieldHash) * 31 + Integer.hashCode(this.rowOrder)) * 31;
    number = this.pageOrder;
    if(number == null){
      fieldHash = 0;
    } else{
      fieldHash = number.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.url;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.scanId;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.dateFormat;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    text = this.timeFormat;
    if(text == null){
      fieldHash = 0;
    } else{
      fieldHash = text.hashCode();
    }

    result = (result + fieldHash) * 31;
    number = this.extensionId;
    if(number == null){
      fieldHash = 0;
    } else{
      fieldHash = number.hashCode();
    }

    // The last field is added without the trailing multiply; reordering fields here without
    // matching equals still keeps hashing consistent, but changes every stored hash value.
    return result + fieldHash;
  }

  /**
   * Reads every field into a local first and then appends them in declaration order, producing
   * text such as UserFeedBlockEntity(blockId=1, containerId=2, title=null, ...).
   */
  public String toString(){
    long blockId = this.blockId;
    long containerId = this.containerId;
    String title = this.title;
    String subtitle = this.subtitle;
    String description = this.description;
    String buttonText = this.buttonText;
    String thumbnailUrl = this.thumbnailUrl;
    String pictureUrl = this.pictureUrl;
    String mobilePictureUrl = this.mobilePictureUrl;
    String videoUrl = this.videoUrl;
    String blockColor = this.blockColor;
    String blockBackgroundColor = this.blockBackgroundColor;
    String buttonColor = this.buttonColor;
    String buttonTextColor = this.buttonTextColor;
    String titleTextColor = this.titleTextColor;
    String subtitleTextColor = this.subtitleTextColor;
    String descriptionTextColor = this.descriptionTextColor;
    String iconColor = this.iconColor;
    String noDataDisplay = this.noDataDisplay;
    String errorDataDisplay = this.errorDataDisplay;
    String contentType = this.contentType;
    String contentContext = this.contentContext;
    String primaryAction = this.primaryAction;
    String secondaryAction = this.secondaryAction;
    String quickAction = this.quickAction;
    String quickActionIcon = this.quickActionIcon;
    Integer showSummaryCount = this.showSummaryCount;
    String refreshInterval = this.refreshInterval;
    Integer sponsorLevel = this.sponsorLevel;
    String nativeListUrl = this.nativeListUrl;
    String displayStyle = this.displayStyle;
    String groupStyle = this.groupStyle;
    Integer columnOrder = this.columnOrder;
    int rowOrder = this.rowOrder;
    Integer pageOrder = this.pageOrder;
    String url = this.url;
    String scanId = this.scanId;
    String dateFormat = this.dateFormat;
    String timeFormat = this.timeFormat;
    Integer extensionId = this.extensionId;
    // One builder collects all forty name=value pairs, avoiding a chain of intermediate strings.
    StringBuilder builder = new StringBuilder();
    builder.append("UserFeedBlockEntity(blockId=");
    builder.append(blockId);
    builder.append(", containerId=");
    builder.append(containerId);
    builder.append(", title=");
    // StringBuilder prints a null reference as the text null, so a null title and the literal
    // string "null" look identical here even though equals tells them apart.
    builder.append(title);
    builder.append(", subtitle=");
    builder.append(subtitle);
    builder.append(", description=");
    builder.append(description);
    builder.append(", buttonText=");
    builder.append(buttonText);
    builder.append(", thumbnailUrl=");
    builder.append(thumbnailUrl);
    builder.append(", pictureUrl=");
    builder.append(pictureUrl);
    builder.append(", mobilePictureUrl=");
    builder.append(mobilePictureUrl);
    builder.append(", videoUrl=");
    builder.append(videoUrl);
    builder.append(", blockColor=");
    builder.append(blockColor);
    builder.append(", blockBackgroundColor=");
    builder.append(blockBackgroundColor);
    builder.append(", buttonColor=");
    builder.append(buttonColor);
    builder.append(", buttonTextColor=");
    builder.append(buttonTextColor);
    builder.append(", titleTextColor=");
    builder.append(titleTextColor);
    builder.append(", subtitleTextColor=");
    builder.append(subtitleTextColor);
    builder.append(", descriptionTextColor=");
    builder.append(descriptionTextColor);
    builder.append(", iconColor=");
    builder.append(iconColor);
    builder.append(", noDataDisplay=");
    builder.append(noDataDisplay);
    builder.append(", errorDataDisplay=");
    builder.append(errorDataDisplay);
    builder.append(", contentType=");
    builder.append(contentType);
    builder.append(", contentContext=");
    builder.append(contentContext);
    builder.append(", primaryAction=");
    builder.append(primaryAction);
    builder.append(", secondaryAction=");
    builder.append(secondaryAction);
    builder.append(", quickAction=");
    builder.append(quickAction);
    builder.append(", quickActionIcon=");
    builder.append(quickActionIcon);
    builder.append(", showSummaryCount=");
    // Integer fields go through append(Object), so a null prints as null and a value prints as its
    // decimal digits.
    builder.append(showSummaryCount);
    builder.append(", refreshInterval=");
    builder.append(refreshInterval);
    builder.append(", sponsorLevel=");
    builder.append(sponsorLevel);
    builder.append(", nativeListUrl=");
    builder.append(nativeListUrl);
    builder.append(", displayStyle=");
    builder.append(displayStyle);
    builder.append(", groupStyle=");
    builder.append(groupStyle);
    builder.append(", columnOrder=");
    builder.append(columnOrder);
    builder.append(", rowOrder=");
    // rowOrder is appended as an int, so it always prints digits, never null.
    builder.append(rowOrder);
    builder.append(", pageOrder=");
    builder.append(pageOrder);
    builder.append(", url=");
    builder.append(url);
    builder.append(", scanId=");
    builder.append(scanId);
    builder.append(", dateFormat=");
    builder.append(dateFormat);
    builder.append(", timeFormat=");
    builder.append(timeFormat);
    builder.append(", extensionId=");
    builder.append(extensionId);
    // The closing parenthesis mirrors the opening after the class name, so the output stays
    // balanced for every field combination.
    builder.append(')');
    return builder.toString();
  }
}
