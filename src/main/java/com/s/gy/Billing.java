/*
 * Hands out lazily created Identifier objects for the com.s.et.Build interface and builds a set of
 * constant strings when an instance is constructed. Each accessor checks its own cache field. On
 * the first call it builds a name with decodeText or decodeChars, wraps the name and
 * IdGenerator.next() in a new Identifier, stores it and returns it, and later calls return the
 * stored instance. The constructor fills every final String field through the same two decoders.
 * Both decoders work on private static tables and share DecoderState's static index and length
 * under DecoderState.lock. Every accessor also rewrites the static readers and shipped counters
 * modulo 128, and several accessors throw depending on whether a counter sum is odd or even, so
 * the result of a call depends on every earlier accessor call in the process.
 */
package com.s.gy;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.decoding.DecoderState;
import com.s.ids.IdGenerator;

public final class Billing implements com.s.et.Build {
   /**
    * Stays null until its accessor first runs. The accessors store into fields whose names differ
    * from their own (Stripe() fills cachedSaas, for example), so check which method writes a field
    * before renaming either.
    */
   private com.s.ids.Identifier cachedSaas;
   private com.s.ids.Identifier cachedSdks;
   private com.s.ids.Identifier Stripe;
   private com.s.ids.Identifier Terminal;
   private com.s.ids.Identifier Connect;
   private com.s.ids.Identifier Build;
   private com.s.ids.Identifier cachedYou;
   private com.s.ids.Identifier cachedDashboard;
   private com.s.ids.Identifier Billing;
   private com.s.ids.Identifier accessories;
   private com.s.ids.Identifier can;
   private com.s.ids.Identifier and;
   private com.s.ids.Identifier deployment;
   private com.s.ids.Identifier accounts;
   private com.s.ids.Identifier burden;
   private com.s.ids.Identifier cachedAs;
   private com.s.ids.Identifier cachedAt;
   private com.s.ids.Identifier compliance;
   private com.s.ids.Identifier cachedA;
   private com.s.ids.Identifier building;
   private com.s.ids.Identifier choice;
   private com.s.ids.Identifier built;
   private com.s.ids.Identifier business;
   private com.s.ids.Identifier connected;
   /**
    * Each of these is set once in the constructor to an interned result, so equal values share the
    * pooled String instance.
    */
   private final String comes;
   private final String environments;
   private final String experience;
   private final String enable;
   private final String development;
   private final String even;
   private final String focus;
   private final String get;
   private final String from;
   private final String forText;
   private final String hiring;
   private final String initiate;
   private final String is;
   private final String instore;
   private final String ideal;
   private final String inperson;
   private final String logistics;
   private final String location;
   private final String modern;
   private final String managing;
   private final String marketplace;
   private final String of;
   private final String or;
   private final String order;
   /**
    * Shared by all instances, not per object. Each accessor adds a fixed amount to one counter and
    * stores the sum modulo 128 in the other, so both stay within 0..127.
    */
   private static int readers = 0;
   private static int shipped = 1;
   /**
    * Lookup table for decodeText. Each decoded char is an entry from this table minus onOffset.
    */
   private static char[] ordering = new char[0];
   private static int onOffset = 130;
   /**
    * Source chars for decodeChars. Each call reads length consecutive entries from start, so every
    * field decoded this way reads its own slice of this one array.
    */
   private static char[] platform = new char[0];
   /**
    * Multiplied by the loop index in decodeChars. The long product may overflow freely, because
    * only its low 16 bits survive the final char cast.
    */
   private static long precertified = 7043942725131346631L;
   /**
    * While receive is true, decodeText always takes its byte branch. payments only picks between
    * the char and int branches when receive is false, and nothing in this class assigns either
    * flag.
    */
   private static boolean receive = true;
   private static boolean payments = true;

   /**
    * Fills each final String field in a fixed order using one pattern: compute decoder arguments
    * from framework calls with constant inputs, let the decoder write into a fresh one-element
    * array, then cast and intern. Both decoders lock DecoderState.lock, so instances built on
    * several threads are constructed one decode at a time.
    */
   public Billing() {
      // Every decodeText call in the constructor passes null codes, a null source and an empty
      // sourceBytes. Only the offset differs between fields, and it is computed at run time from a
      // framework call.
      int comesOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      Object[] comesOut = new Object[1];
      decodeText(null, null, comesOffset, "", comesOut);
      comes = ((String) comesOut[0]).intern();
      // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. The offset
      // is therefore -16777216 + 16777343 = 127.
      int environmentsOffset = Color.rgb(0, 0, 0) + 16777343;
      Object[] environmentsOut = new Object[1];
      decodeText(null, null, environmentsOffset, "", environmentsOut);
      environments = ((String) environmentsOut[0]).intern();
      int experienceOffset = 127 - ExpandableListView.getPackedPositionGroup(0L);
      Object[] experienceOut = new Object[1];
      decodeText(null, null, experienceOffset, "", experienceOut);
      experience = ((String) experienceOut[0]).intern();
      // TextUtils.indexOf on an empty string finds nothing and returns -1, so the offset is -1 +
      // 128 = 127.
      int enableOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
      Object[] enableOut = new Object[1];
      decodeText(null, null, enableOffset, "", enableOut);
      enable = ((String) enableOut[0]).intern();
      // The empty-string search returns -1, so the offset is 126 - (-1) = 127.
      int developmentOffset = 126 - TextUtils.indexOf("", '0', 0);
      Object[] developmentOut = new Object[1];
      decodeText(null, null, developmentOffset, "", developmentOut);
      development = ((String) developmentOut[0]).intern();
      float evenDistance = PointF.length(0.0F, 0.0F);
      // The nested conditional is a signum: -1, 0 or 1. PointF.length(0, 0) is 0.0, so the sign is
      // 0 and the offset stays 127.
      int evenOffset = 127 - (evenDistance > 0.0F ? 1 : evenDistance == 0.0F ? 0 : -1);
      Object[] evenOut = new Object[1];
      decodeText(null, null, evenOffset, "", evenOut);
      even = ((String) evenOut[0]).intern();
      // AndroidCharacter.getMirror returns '0' unchanged because a digit has no mirror form. That
      // gives start 48 - 48 = 0. normalizeMetaState(0) and MeasureSpec.getSize(0) are both 0, so
      // focus is platform[0..27] with key 0.
      int focusStart = 48 - AndroidCharacter.getMirror('0');
      char focusKey = (char) KeyEvent.normalizeMetaState(0);
      int focusLength = 28 - View.MeasureSpec.getSize(0);
      Object[] focusOut = new Object[1];
      decodeChars(focusStart, focusKey, focusLength, focusOut);
      focus = ((String) focusOut[0]).intern();
      int getOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      Object[] getOut = new Object[1];
      decodeText(null, null, getOffset, "", getOut);
      get = ((String) getOut[0]).intern();
      // Color.green(0) is 0 and the empty-string search is -1, so from reads 11 chars starting at
      // 28 with key 17671. That slice, 28..38, comes right after focus's slice 0..27.
      int fromStart = 28 - Color.green(0);
      char fromKey = (char) (17670 - TextUtils.indexOf("", '0'));
      int fromLength = 11 - View.resolveSize(0, 0);
      Object[] fromOut = new Object[1];
      decodeChars(fromStart, fromKey, fromLength, fromOut);
      from = ((String) fromOut[0]).intern();
      // Color.argb of all zeros is 0, zero quarter-seconds convert to 0.0 degrees, and lastIndexOf
      // on an empty string is -1. forText therefore reads 21 chars from 39 with key 16440,
      // directly after from's slice.
      int forStart = Color.argb(0, 0, 0, 0) + 39;
      double forDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      char forKey = (char) ((forDegrees > 0.0 ? 1 : forDegrees == 0.0 ? 0 : -1) + 16440);
      int forLength = 20 - TextUtils.lastIndexOf("", '0', 0, 0);
      Object[] forOut = new Object[1];
      decodeChars(forStart, forKey, forLength, forOut);
      forText = ((String) forOut[0]).intern();
      int hiringOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      Object[] hiringOut = new Object[1];
      decodeText(null, null, hiringOffset, "", hiringOut);
      hiring = ((String) hiringOut[0]).intern();
      long initiatePacked = ExpandableListView.getPackedPositionForChild(0, 0);
      // A signum of a packed list position moves the base 61 by at most one in either direction.
      int initiateStart = (initiatePacked < 0L ? -1 : initiatePacked == 0L ? 0 : 1) + 61;
      char initiateKey = (char) TextUtils.getOffsetAfter("", 0);
      int initiateLength = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      Object[] initiateOut = new Object[1];
      decodeChars(initiateStart, initiateKey, initiateLength, initiateOut);
      initiate = ((String) initiateOut[0]).intern();
      long isElapsed = SystemClock.elapsedRealtimeNanos();
      // elapsedRealtimeNanos counts upward from boot, so on a running device its sign is 1 and the
      // start is 78.
      int isStart = 79 - (isElapsed < 0L ? -1 : isElapsed == 0L ? 0 : 1);
      char isKey = (char) TextUtils.indexOf("", "", 0, 0);
      int isLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22;
      Object[] isOut = new Object[1];
      decodeChars(isStart, isKey, isLength, isOut);
      is = ((String) isOut[0]).intern();
      int instoreStart = 100 - ExpandableListView.getPackedPositionGroup(0L);
      // The thread id shifted right by 22 is 0 for ids below 4194304. Only a larger id changes
      // this key.
      char instoreKey = (char) (56494 - (android.os.Process.myTid() >> 22));
      // -16777216 + 16777246 = 30, so instore reads 30 chars from 100.
      int instoreLength = Color.rgb(0, 0, 0) + 16777246;
      Object[] instoreOut = new Object[1];
      decodeChars(instoreStart, instoreKey, instoreLength, instoreOut);
      instore = ((String) instoreOut[0]).intern();
      int idealStart = View.MeasureSpec.getMode(0) + 130;
      // MeasureSpec.makeMeasureSpec(0, 0) and getMode(0) are both 0, so ideal uses start 130 and
      // key 0.
      char idealKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
      long idealTimeout = ViewConfiguration.getZoomControlsTimeout();
      int idealLength = (idealTimeout < 0L ? -1 : idealTimeout == 0L ? 0 : 1) + 26;
      Object[] idealOut = new Object[1];
      decodeChars(idealStart, idealKey, idealLength, idealOut);
      ideal = ((String) idealOut[0]).intern();
      // resolveSize(0, 0) with an unspecified spec returns the size 0, so the start is 157. The
      // key is -1 - (-1) = 0.
      int inpersonStart = 157 - View.resolveSize(0, 0);
      char inpersonKey = (char) (-1 - TextUtils.indexOf("", '0'));
      long inpersonPacked = ExpandableListView.getPackedPositionForChild(0, 0);
      int inpersonLength = 32 - (inpersonPacked < 0L ? -1 : inpersonPacked == 0L ? 0 : 1);
      Object[] inpersonOut = new Object[1];
      decodeChars(inpersonStart, inpersonKey, inpersonLength, inpersonOut);
      inperson = ((String) inpersonOut[0]).intern();
      // resolveSizeAndState(0, 0, 0) with an unspecified spec returns 0, so logistics starts at
      // 190.
      int logisticsStart = View.resolveSizeAndState(0, 0, 0) + 190;
      char logisticsKey = (char) (52761 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
      int logisticsLength = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      Object[] logisticsOut = new Object[1];
      decodeChars(logisticsStart, logisticsKey, logisticsLength, logisticsOut);
      logistics = ((String) logisticsOut[0]).intern();
      int locationStart = Color.argb(0, 0, 0, 0) + 208;
      char locationKey = (char) ((android.os.Process.myPid() >> 22) + 45934);
      // getOffsetBefore("", 0) cannot move before index 0 and returns 0, giving a length of 15.
      int locationLength = TextUtils.getOffsetBefore("", 0) + 15;
      Object[] locationOut = new Object[1];
      decodeChars(locationStart, locationKey, locationLength, locationOut);
      location = ((String) locationOut[0]).intern();
      long modernThreadTime = SystemClock.currentThreadTimeMillis();
      // The thread time is compared with -1, not 0, so any non-negative value counts as sign 1 and
      // the start is 223.
      int modernStart = 224 - (modernThreadTime < -1L ? -1 : modernThreadTime == -1L ? 0 : 1);
      char modernKey = (char) (-1 - android.os.Process.getGidForName(""));
      // The empty-string search returns -1, so modern reads 21 chars.
      int modernLength = TextUtils.indexOf("", '0', 0) + 22;
      Object[] modernOut = new Object[1];
      decodeChars(modernStart, modernKey, modernLength, modernOut);
      modern = ((String) modernOut[0]).intern();
      int managingStart = 244 - (ViewConfiguration.getTapTimeout() >> 16);
      // Color.blue(0) is 0, so the key is 44218.
      char managingKey = (char) (Color.blue(0) + 44218);
      long managingUptime = SystemClock.uptimeMillis();
      int managingLength = (managingUptime < 0L ? -1 : managingUptime == 0L ? 0 : 1) + 14;
      Object[] managingOut = new Object[1];
      decodeChars(managingStart, managingKey, managingLength, managingOut);
      managing = ((String) managingOut[0]).intern();
      int marketplaceStart = 258 - ExpandableListView.getPackedPositionChild(0L);
      char marketplaceKey = (char) (KeyEvent.normalizeMetaState(0) + 8768);
      long marketplacePacked = ExpandableListView.getPackedPositionForGroup(0);
      int marketplaceLength = 23 - (marketplacePacked < 0L ? -1 : marketplacePacked == 0L ? 0 : 1);
      Object[] marketplaceOut = new Object[1];
      decodeChars(marketplaceStart, marketplaceKey, marketplaceLength, marketplaceOut);
      marketplace = ((String) marketplaceOut[0]).intern();
      // resolveSize(0, 0) is 0, so this offset is 127 like the other decodeText calls.
      int ofOffset = 127 - View.resolveSize(0, 0);
      Object[] ofOut = new Object[1];
      decodeText(null, null, ofOffset, "", ofOut);
      of = ((String) ofOut[0]).intern();
      // Color.red(0) is 0, so the start is 282. getCapsMode with no requested modes returns 0, so
      // the key is 1385.
      int orStart = Color.red(0) + 282;
      char orKey = (char) (1385 - TextUtils.getCapsMode("", 0, 0));
      long orPacked = ExpandableListView.getPackedPositionForChild(0, 0);
      int orLength = 25 - (orPacked < 0L ? -1 : orPacked == 0L ? 0 : 1);
      Object[] orOut = new Object[1];
      decodeChars(orStart, orKey, orLength, orOut);
      or = ((String) orOut[0]).intern();
      // lastIndexOf on an empty string returns -1, so order starts at 308.
      int orderStart = TextUtils.lastIndexOf("", '0', 0) + 309;
      // Drawable.resolveOpacity returns the shared value when both opacities are equal, so the key
      // is 0.
      char orderKey = (char) Drawable.resolveOpacity(0, 0);
      float orderDistance = PointF.length(0.0F, 0.0F);
      int orderLength = 30 - (orderDistance > 0.0F ? 1 : orderDistance == 0.0F ? 0 : -1);
      Object[] orderOut = new Object[1];
      decodeChars(orderStart, orderKey, orderLength, orderOut);
      order = ((String) orderOut[0]).intern();
   }

   @Override
   public final com.s.ids.Identifier Billing() {
      int zero = 2 % 2;
      int step = readers + 119;
      int stepMod = step % 128;
      shipped = stepMod;
      int parity = step % 2;
      com.s.ids.Identifier build = this.cachedAs;
      if (build == null) {
         int offset = ExpandableListView.getPackedPositionType(0L) + 127;
         Object[] out = new Object[1];
         decodeText(null, null, offset, "", out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         int after = shipped + 81;
         readers = after % 128;
         int afterParity = after % 2;
      } else {
         stepMod += 89;
         readers = stepMod % 128;
         int afterParity = stepMod % 2;
      }

      // The field is written back even on a cache hit and is never cleared, so every later call on
      // this instance returns the same Identifier.
      this.cachedAs = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier getAsBuild() {
      int zero = 2 % 2;
      com.s.ids.Identifier build = this.Billing;
      if (build == null) {
         long uptime = SystemClock.uptimeMillis();
         // SystemClock.uptimeMillis is positive once the device is running, so the offset is 127.
         int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126;
         Object[] out = new Object[1];
         decodeText(null, null, offset, "", out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         int after = shipped + 125;
         readers = after % 128;
         int afterParity = after % 2;
      } else {
         int after = shipped + 87;
         readers = after % 128;
         int afterParity = after % 2;
      }

      this.Billing = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier Build() {
      int zero = 2 % 2;
      int step = readers + 51;
      int stepMod = step % 128;
      shipped = stepMod;
      int parity = step % 2;
      com.s.ids.Identifier build = this.Connect;
      if (build == null) {
         int offset = Color.argb(0, 0, 0, 0) + 127;
         Object[] out = new Object[1];
         decodeText(null, null, offset, "", out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      } else {
         stepMod += 57;
         readers = stepMod % 128;
         int afterParity = stepMod % 2;
      }

      this.Connect = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier getSdksBuild() {
      int zero = 2 % 2;
      int step = shipped + 107;
      readers = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.Terminal;
      // When shipped + 107 is odd, superHashCode is called through a null reference. That raises
      // NullPointerException before the cache is read or written.
      if (parity != 0) {
         ((Billing) null).superHashCode();
         throw null;
      }

      if (build == null) {
         int offset = ExpandableListView.getPackedPositionGroup(0L) + 127;
         Object[] out = new Object[1];
         decodeText(null, null, offset, "", out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      }

      this.Terminal = build;
      int after = readers + 37;
      shipped = after % 128;
      int afterParity = after % 2;
      return build;
   }

   @Override
   public final com.s.ids.Identifier Stripe() {
      int zero = 2 % 2;
      int step = readers + 119;
      shipped = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.cachedSaas;
      if (build == null) {
         int offset = 127 - View.resolveSize(0, 0);
         Object[] out = new Object[1];
         decodeText(null, null, offset, "", out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         int after = readers + 9;
         shipped = after % 128;
         int afterParity = after % 2;
      }

      this.cachedSaas = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier Dashboard() {
      int zero = 2 % 2;
      int step = readers + 5;
      shipped = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.Build;
      if (parity == 0) {
         int trap = 49 / 0;
         if (build != null) {
            this.Build = build;
            return build;
         }
      } else if (build != null) {
         this.Build = build;
         return build;
      }

      int offset = 127 - Color.argb(0, 0, 0, 0);
      Object[] out = new Object[1];
      decodeText(null, null, offset, "", out);
      String name = ((String) out[0]).intern();
      build = new com.s.ids.Identifier(IdGenerator.next(), name);
      int after = shipped + 29;
      readers = after % 128;
      int afterParity = after % 2;
      this.Build = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier Connect() {
      int zero = 2 % 2;
      int step = shipped + 49;
      int stepMod = step % 128;
      readers = stepMod;
      int parity = step % 2;
      com.s.ids.Identifier build = this.cachedDashboard;
      if (parity != 0) {
         ((Billing) null).superHashCode();
         throw null;
      }

      if (build == null) {
         // For process ids below 4194304 the start is 0. The key from PointF.length(0, 0) is 0,
         // and the packed-position type of 0L is the group type 0, so the length is 28. These are
         // the same arguments the constructor uses for focus.
         int start = android.os.Process.myPid() >> 22;
         float distance = PointF.length(0.0F, 0.0F);
         char key = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
         int length = 28 - ExpandableListView.getPackedPositionType(0L);
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      } else {
         stepMod += 7;
         shipped = stepMod % 128;
         int afterParity = stepMod % 2;
      }

      this.cachedDashboard = build;
      // The Identifier is already stored at this point. If readers + 5 is even, the
      // ArithmeticException below loses this return value, but the next call finds the field
      // filled.
      int after = readers + 5;
      shipped = after % 128;
      if (after % 2 == 0) {
         int trap = 97 / 0;
      }

      return build;
   }

   @Override
   public final com.s.ids.Identifier Terminal() {
      int zero = 2 % 2;
      int step = readers + 55;
      shipped = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.cachedYou;
      if (build == null) {
         float distance = PointF.length(0.0F, 0.0F);
         int offset = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 127;
         Object[] out = new Object[1];
         decodeText(null, null, offset, "", out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      }

      this.cachedYou = build;
      int after = shipped + 45;
      readers = after % 128;
      int afterParity = after % 2;
      return build;
   }

   @Override
   public final com.s.ids.Identifier getSaasBuild() {
      int zero = 2 % 2;
      int current = readers;
      int step = current + 51;
      shipped = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.cachedSdks;
      if (build == null) {
         float friction = ViewConfiguration.getScrollFriction();
         // A positive scroll friction gives start 28.
         int start = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 27;
         char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17671);
         // Addition binds tighter than the shift, so this is (priority + 20) >> 6. A thread's nice
         // value lies in -20..19, which makes the sum 0..39, so the shift yields 0 and the length
         // is 11.
         int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      } else {
         current += 13;
         shipped = current % 128;
         int afterParity = current % 2;
      }

      this.cachedSdks = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier getYouBuild() {
      int zero = 2 % 2;
      int step = shipped + 19;
      readers = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.Stripe;
      if (parity != 0) {
         ((Billing) null).superHashCode();
         throw null;
      }

      if (build == null) {
         // Color.blue(0) is 0, so the start is 39 and the length base is 21, matching the forText
         // slice.
         int start = Color.blue(0) + 39;
         char key = (char) (16439 - android.os.Process.getGidForName(""));
         int length = 21 - (ViewConfiguration.getFadingEdgeLength() >> 16);
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      }

      this.Stripe = build;
      int after = shipped + 23;
      readers = after % 128;
      int afterParity = after % 2;
      return build;
   }

   @Override
   public final com.s.ids.Identifier accounts() {
      int zero = 2 % 2;
      int step = readers + 15;
      shipped = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.and;
      if (build == null) {
         // lastIndexOf on an empty string is -1, so the offset is 127.
         int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
         Object[] out = new Object[1];
         decodeText(null, null, offset, "", out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         int after = shipped + 7;
         readers = after % 128;
         int afterParity = after % 2;
      }

      this.and = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier accessories() {
      int zero = 2 % 2;
      int step = shipped + 41;
      readers = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.cachedAt;
      if (parity != 0) {
         ((Billing) null).superHashCode();
         throw null;
      }

      if (build == null) {
         int start = 59 - android.os.Process.getGidForName("");
         long uptime = SystemClock.uptimeMillis();
         // With a positive uptime the sign is 1, so the key is 1 - 1 = 0.
         char key = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
         int length = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         int after = readers + 107;
         shipped = after % 128;
         int afterParity = after % 2;
      }

      this.cachedAt = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier getABuild() {
      int zero = 2 % 2;
      int current = readers;
      int step = current + 105;
      shipped = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.cachedA;
      if (parity == 0) {
         throw null;
      }

      if (build == null) {
         // The empty-string search gives 77 - (-1) = 78. A degree value of 0.0 gives a length of
         // 22.
         int start = 77 - TextUtils.indexOf("", '0');
         char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 22;
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         // Creation sets readers to shipped + 9, while a cache hit sets shipped to the original
         // readers + 105. Only one counter changes on each path.
         current = shipped + 9;
         readers = current % 128;
      } else {
         current += 105;
         shipped = current % 128;
      }

      int afterParity = current % 2;
      this.cachedA = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier getAtBuild() {
      int zero = 2 % 2;
      int step = shipped + 115;
      readers = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.accessories;
      if (parity != 0) {
         throw null;
      }

      if (build == null) {
         int start = 100 - (ViewConfiguration.getLongPressTimeout() >> 16);
         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         // Zero degrees makes the key 56494, and getTrimmedLength("") is 0, making the length 30.
         // For small thread ids these are instore's key and length.
         char key = (char) (56494 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
         int length = TextUtils.getTrimmedLength("") + 30;
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      }

      this.accessories = build;
      int after = readers + 69;
      shipped = after % 128;
      int afterParity = after % 2;
      return build;
   }

   @Override
   public final com.s.ids.Identifier and() {
      int zero = 2 % 2;
      int step = readers + 89;
      shipped = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.can;
      if (build == null) {
         long elapsed = SystemClock.elapsedRealtime();
         int start = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 129;
         long cpuTime = android.os.Process.getElapsedCpuTime();
         // A positive CPU time gives key 0. A CPU time of exactly 0 gives -1, which the char cast
         // turns into 0xFFFF.
         char key = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
         // Gravity.getAbsoluteGravity(0, 0) is 0, so the length is 27. With a positive elapsed
         // time the start is 130, the same slice as ideal.
         int length = Gravity.getAbsoluteGravity(0, 0) + 27;
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         int after = shipped + 1;
         readers = after % 128;
         int afterParity = after % 2;
      }

      this.can = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier business() {
      int zero = 2 % 2;
      int current = readers;
      int step = current + 61;
      shipped = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.accounts;
      if (build == null) {
         int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 157;
         char key = (char) KeyEvent.keyCodeFromString("");
         int length = 33 - (ViewConfiguration.getPressedStateDuration() >> 16);
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      } else {
         current += 15;
         shipped = current % 128;
         int afterParity = current % 2;
      }

      this.accounts = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier building() {
      int zero = 2 % 2;
      int step = shipped + 97;
      readers = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.building;
      if (parity != 0) {
         ((Billing) null).superHashCode();
         throw null;
      }

      if (build == null) {
         // Color.blue(0) and normalizeMetaState(0) are 0, which gives start 190 and key 52761,
         // logistics' start with its key base.
         int start = 190 - Color.blue(0);
         char key = (char) (KeyEvent.normalizeMetaState(0) + 52761);
         int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         int after = shipped + 47;
         readers = after % 128;
         if (after % 2 != 0) {
            int quotient = 5 / 3;
         }
      }

      this.building = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier can() {
      int zero = 2 % 2;
      int step = shipped + 55;
      int stepMod = step % 128;
      readers = stepMod;
      int parity = step % 2;
      com.s.ids.Identifier build = this.burden;
      if (build == null) {
         int start = 207 - android.os.Process.getGidForName("");
         float minVolume = AudioTrack.getMinVolume();
         // AudioTrack.getMinVolume is 0.0, so the key is 45934 with length 15, location's key base
         // and length.
         char key = (char) (45934 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
         int length = 15 - View.resolveSize(0, 0);
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         int after = shipped + 57;
         readers = after % 128;
         int afterParity = after % 2;
      } else {
         stepMod += 111;
         shipped = stepMod % 128;
         int afterParity = stepMod % 2;
      }

      this.burden = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier built() {
      int zero = 2 % 2;
      int step = shipped + 99;
      readers = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.built;
      if (parity != 0) {
         int trap = 76 / 0;
         if (build != null) {
            this.built = build;
            return build;
         }
      } else if (build != null) {
         this.built = build;
         return build;
      }

      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // complexToFraction of 0 is 0.0, so the start is 223 and the key is 0. The empty trimmed
      // length gives 21, modern's start and length.
      int start = 223 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
      float keyFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      char key = (char) (keyFraction > 0.0F ? 1 : keyFraction == 0.0F ? 0 : -1);
      int length = TextUtils.getTrimmedLength("") + 21;
      Object[] out = new Object[1];
      decodeChars(start, key, length, out);
      String name = ((String) out[0]).intern();
      build = new com.s.ids.Identifier(IdGenerator.next(), name);
      // Only the creation path reaches this update, which sets shipped to readers + 55. The 3 % 4
      // on an even result only yields 3.
      int after = readers + 55;
      shipped = after % 128;
      if (after % 2 == 0) {
         int remainder = 3 % 4;
      }

      this.built = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier burden() {
      int zero = 2 % 2;
      int current = shipped;
      int step = current + 13;
      readers = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.business;
      if (parity != 0) {
         throw null;
      }

      if (build == null) {
         // ImageFormat.getBitsPerPixel returns -1 for format 0, so the start is 244, and
         // Color.alpha(0) gives length 15, the managing slice.
         int start = 243 - ImageFormat.getBitsPerPixel(0);
         char key = (char) (KeyEvent.getDeadChar(0, 0) + 44218);
         int length = Color.alpha(0) + 15;
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      } else {
         current += 71;
         readers = current % 128;
         int afterParity = current % 2;
      }

      this.business = build;
      int after = shipped + 63;
      readers = after % 128;
      int afterParity = after % 2;
      return build;
   }

   @Override
   public final com.s.ids.Identifier compliance() {
      int zero = 2 % 2;
      int step = shipped + 63;
      readers = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.compliance;
      if (build == null) {
         long timeout = ViewConfiguration.getZoomControlsTimeout();
         // A positive zoom-controls timeout gives start 259. getMode(0) is 0, giving key 8768, and
         // the group of 0L is 0, giving length 23, marketplace's arguments.
         int start = 260 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
         char key = (char) (View.MeasureSpec.getMode(0) + 8768);
         int length = 23 - ExpandableListView.getPackedPositionGroup(0L);
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      }

      this.compliance = build;
      int after = shipped + 103;
      readers = after % 128;
      if (after % 2 != 0) {
         ((Billing) null).superHashCode();
         throw null;
      }

      return build;
   }

   @Override
   public final com.s.ids.Identifier connected() {
      int zero = 2 % 2;
      int step = shipped + 59;
      int stepMod = step % 128;
      readers = stepMod;
      int parity = step % 2;
      com.s.ids.Identifier build = this.choice;
      if (parity != 0) {
         ((Billing) null).superHashCode();
         throw null;
      }

      if (build == null) {
         long packed = ExpandableListView.getPackedPositionForChild(0, 0);
         // A child packed position is negative, so the offset is 126 - (-1) = 127.
         int offset = 126 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
         Object[] out = new Object[1];
         decodeText(null, null, offset, "", out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      } else {
         stepMod += 15;
         shipped = stepMod % 128;
         int afterParity = stepMod % 2;
      }

      this.choice = build;
      return build;
   }

   @Override
   public final com.s.ids.Identifier choice() {
      int zero = 2 % 2;
      int step = readers + 99;
      int stepMod = step % 128;
      shipped = stepMod;
      int parity = step % 2;
      com.s.ids.Identifier build = this.deployment;
      if (build == null) {
         float distance = PointF.length(0.0F, 0.0F);
         int start = 282 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
         char key = (char) (1385 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
         float minVolume = AudioTrack.getMinVolume();
         // A minimum volume of 0.0 gives length 26 with start 282 and key base 1385, the same as
         // the constructor's or field.
         int length = 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
      } else {
         stepMod += 25;
         readers = stepMod % 128;
         int afterParity = stepMod % 2;
      }

      this.deployment = build;
      int after = shipped + 101;
      readers = after % 128;
      if (after % 2 != 0) {
         int trap = 16 / 0;
      }

      return build;
   }

   @Override
   public final com.s.ids.Identifier comes() {
      int zero = 2 % 2;
      int step = shipped + 19;
      readers = step % 128;
      int parity = step % 2;
      com.s.ids.Identifier build = this.connected;
      if (parity != 0) {
         throw null;
      }

      if (build == null) {
         long threadTime = SystemClock.currentThreadTimeMillis();
         // A non-negative thread time gives start 308. The packed type of 0L gives key 0, and the
         // shifted priority term is 0, giving length 30, order's arguments.
         int start = 309 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
         char key = (char) ExpandableListView.getPackedPositionType(0L);
         int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         String name = ((String) out[0]).intern();
         build = new com.s.ids.Identifier(IdGenerator.next(), name);
         int after = shipped + 89;
         readers = after % 128;
         int afterParity = after % 2;
      }

      this.connected = build;
      return build;
   }

   // Maps each source element, read back to front, through the ordering table and stores the result in out[0].
   private static void decodeText(int[] codes, String source, int offset, String sourceBytes, Object[] out) {
      try {
         // A null input passes through as null, so only the array used by the chosen branch must
         // be non-null.
         byte[] bytes = (byte[]) (sourceBytes != null ? sourceBytes.getBytes("") : sourceBytes);
         char[] chars = (char[]) (source != null ? source.toCharArray() : source);
         String result;
         // DecoderState.index and length are static and shared with decodeChars, so the loop runs
         // under the shared lock to keep concurrent decodes from overwriting each other's
         // counters.
         synchronized (DecoderState.lock) {
            char[] table = ordering;
            int shift = onOffset;
            if (receive) {
               char[] decoded = new char[DecoderState.length = bytes.length];
               DecoderState.index = 0;
               while (DecoderState.index < DecoderState.length) {
                  // Bytes are signed, -128..127, and offset moves them into table indices: with
                  // offset 127, a byte of -127 reads table[0]. Indexing from length - 1 - index
                  // writes the input in reverse order.
                  decoded[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1 - DecoderState.index] + offset] - shift);
                  DecoderState.index++;
               }
               result = new String(decoded);
            } else if (payments) {
               char[] decoded = new char[DecoderState.length = chars.length];
               DecoderState.index = 0;
               while (DecoderState.index < DecoderState.length) {
                  // In this branch and the next, offset is subtracted from the element instead of
                  // added.
                  decoded[DecoderState.index] = (char) (table[chars[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                  DecoderState.index++;
               }
               result = new String(decoded);
            } else {
               char[] decoded = new char[DecoderState.length = codes.length];
               DecoderState.index = 0;
               while (DecoderState.index < DecoderState.length) {
                  decoded[DecoderState.index] = (char) (table[codes[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                  DecoderState.index++;
               }
               result = new String(decoded);
            }
         }
         // out[0] is written after the lock is released. Each caller passes a freshly allocated
         // array, so no other call sees it.
         out[0] = result;
      } catch (Throwable thrown) {
         // rethrow hands back the original Throwable unchanged, checked exceptions included,
         // without wrapping it.
         throw rethrow(thrown);
      }
   }

   // XORs length chars of platform, starting at start, with the index times precertified and the key.
   private static void decodeChars(int start, char key, int length, Object[] out) {
      String result;
      // Holds the same lock as decodeText because both methods advance DecoderState.index.
      synchronized (DecoderState.lock) {
         char[] decoded = new char[length];
         DecoderState.index = 0;
         while (DecoderState.index < length) {
            // At index 0 the product is 0, so the first char is platform[start] ^ key. From index
            // 1 on, multiples of precertified are mixed in. The long result is cast to int and
            // then char, so only the low 16 bits remain.
            decoded[DecoderState.index] = (char) (int) (platform[DecoderState.index + start]
                  ^ DecoderState.index * precertified ^ key);
            DecoderState.index++;
         }
         result = new String(decoded);
      }
      out[0] = result;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Calls Object's hashCode through super, so it returns the identity-based hash whatever this
    * class's own hashCode does.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
