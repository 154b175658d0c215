/*
 * Holds one application's configuration: a fixed numeric entity id plus four strings for app id,
 * app name, token and cdpToken, with value-style equality, hashing and a text form. The id is
 * final and the four strings have no setters, so after construction they change only through code
 * inside this class.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationConfig2 {
   private final long entityId;
   private String appId;
   private String appName;
   private String token;
   private String cdpToken;

   /**
    * Stores the arguments as given, with no null or format checks, so any of the four strings may
    * be null.
    */
   public ApplicationConfig2(long entityId, String appId, String appName, String token, String cdpToken) {
      this.entityId = entityId;
      this.appId = appId;
      this.appName = appName;
      this.token = token;
      this.cdpToken = cdpToken;
   }

   public final String getAppId() {
      return this.appId;
   }

   public final String getAppName() {
      return this.appName;
   }

   public final String getCdpToken() {
      return this.cdpToken;
   }

   public final long getEntityId() {
      return this.entityId;
   }

   public final String getToken() {
      return this.token;
   }

   /**
    * Two configs are equal only when the entity id and all four strings match; strings compare
    * null-safely, so two null tokens count as equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApplicationConfig2)) {
         return false;
      } else {
         ApplicationConfig2 that = (ApplicationConfig2)other;
         if (this.entityId != that.entityId) {
            return false;
         } else if (!Intrinsics.areEqual(this.appId, that.appId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appName, that.appName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cdpToken, that.cdpToken);
         }
      }
   }

   /**
    * Folds the five fields in declaration order with multiplier 31, with nulls counting as 0. For
    * example, id 1 with all strings null gives 1*31*31*31*31 = 923521. This keeps equal configs
    * hashing alike.
    */
   public int hashCode() {
      int result = Long.hashCode(this.entityId) * 31;
      result = (result + (this.appId == null ? 0 : this.appId.hashCode())) * 31;
      result = (result + (this.appName == null ? 0 : this.appName.hashCode())) * 31;
      result = (result + (this.token == null ? 0 : this.token.hashCode())) * 31;
      return result + (this.cdpToken == null ? 0 : this.cdpToken.hashCode());
   }

   /**
    * The output is labelled ApplicationConfigEntity and the id field is shown as id. Both tokens
    * are printed in full, and null strings appear as the text null.
    */
   public String toString() {
      long id = this.entityId;
      String appId = this.appId;
      String appName = this.appName;
      String token = this.token;
      String cdpToken = this.cdpToken;
      return new StringBuilder()
              .append("ApplicationConfigEntity(id=")
              .append(id)
              .append(", appId=")
              .append(appId)
              .append(", appName=")
              .append(appName)
              .append(", token=")
              .append(token)
              .append(", cdpToken=")
              .append(cdpToken)
              .append(")")
              .toString();
   }
}
