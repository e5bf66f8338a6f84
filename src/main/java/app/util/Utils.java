/*
 * Gathers static one-step helpers that the app's screens call to build strings from mixed values,
 * assemble intents that carry a Uri, copy video fields into intent extras, and wire up or show the
 * parts of a native ad view. The methods keep no state and do not call one another; each works
 * only on the arguments it is given. Several change the StringBuilder, Intent or view passed in
 * and return it or a part of it. The ad-view helpers that read a view back need that view
 * registered on the NativeAdView earlier, for example by bindOptionalViews or
 * bindMediaAndTextViews.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;

import app.data.model.VideoResponse;

import com.dradario.video_status_wp.activity.DisplayImageActivity;
import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.language;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

import retrofit2.Response;

// Shared helpers for building strings, intents and native ad views.
public class Utils {

    /**
     * Java string concatenation turns a null argument into the text null rather than throwing, and
     * this holds for each concat helper below.
     */
    public static String concatStringInt(String s, int i) {
        return s + i;
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStringIntStringInt(String prefix, int first, String separator, int second) {
        return prefix + first + separator + second;
    }

    public static String concatStringLong(String s, long l) {
        return s + l;
    }

    public static String concatStringUri(String s, Uri uri) {
        return s + uri;
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Returns the whole builder content, including anything it held before, not just the two
     * appended parts; the same holds for the other append helpers that return a String.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * capacity only sizes the initial buffer, and the builder grows if the appended text is
     * longer.
     */
    public static StringBuilder newSizedBuilderWithValues(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    /**
     * The Uri goes in as an extra under extraName, and no flags are added, unlike in
     * buildIntentWithFlags.
     */
    public static Intent buildIntentWithData(String action, String mimeType, String extraName, Uri uri) {
        Intent intent = new Intent(action);
        intent.setType(mimeType);
        intent.putExtra(extraName, uri);
        return intent;
    }

    public static StringBuilder newBuilderWithString(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderWithTwoStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderWithThreeStrings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * visibility applies to the icon view registered on adView, not to imageView itself, so a
     * setIconView call such as the one in bindOptionalViews must come first.
     */
    public static void setImageAndIconVisibility(ImageView imageView, Drawable drawable, NativeAdView adView, int visibility) {
        imageView.setImageDrawable(drawable);
        adView.getIconView().setVisibility(visibility);
    }

    public static void appendActivityString(DisplayImageActivity activity, int resId, StringBuilder sb, String value) {
        sb.append(activity.getString(resId));
        sb.append(value);
    }

    public static void appendViewActivityString(ViewActivity activity, int resId, StringBuilder sb, String value) {
        sb.append(activity.getString(resId));
        sb.append(value);
    }

    public static void setLayoutBackgroundFromResources(language activity, int drawableResId, LinearLayout layout) {
        layout.setBackground(activity.getResources().getDrawable(drawableResId));
    }

    public static void setTextColorFromResources(language activity, int colorResId, TextView textView) {
        textView.setTextColor(activity.getResources().getColor(colorResId));
    }

    /**
     * The key named by categoryKey gets the category, and tagKey gets the tag passed in.
     */
    public static void putCategoryAndTagExtras(VideoResponse.VideoInfo videoInfo, Intent intent, String categoryKey, String tagKey, String tag) {
        intent.putExtra(categoryKey, videoInfo.getCategory());
        intent.putExtra(tagKey, tag);
    }

    /**
     * getStarRating() is unboxed with floatValue(), so a null from it throws NullPointerException.
     */
    public static void setRatingAndStarVisibility(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    /**
     * addFlags ORs flags into the intent's existing flags rather than replacing them.
     */
    public static Intent buildIntentWithFlags(String action, String mimeType, String extraName, Uri uri, int flags) {
        Intent intent = new Intent(action);
        intent.setType(mimeType);
        intent.putExtra(extraName, uri);
        intent.addFlags(flags);
        return intent;
    }

    public static void setAdvertiserTextAndVisibility(NativeAd nativeAd, TextView advertiserTextView, NativeAdView adView, int visibility) {
        advertiserTextView.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    /**
     * Each id is looked up inside adView, so the layout must already be inflated into it. An id
     * that findViewById cannot find registers null for that slot.
     */
    public static void bindOptionalViews(NativeAdView adView, int iconId, int priceId, int starRatingId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starRatingId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    /**
     * The media view is passed in directly, while the three text views are found by id. Call this
     * before the helpers that read these views back, such as setBodyVisible or
     * bindAdvertiserViewAndGetHeadline.
     */
    public static void bindMediaAndTextViews(NativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int ctaId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(ctaId));
    }

    public static void appendLongValue(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * The text shown is the full builder content, so any text already in sb appears before prefix.
     */
    public static void appendAndSetText(StringBuilder sb, String prefix, String suffix, TextView textView) {
        sb.append(prefix);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    public static void appendFourStringsNoResult(StringBuilder sb, String title, String a, String b, String c) {
        sb.append(title);
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * Subtracts start, multiplies by scale and adds offset, e.g. value 5, start 2, scale 3 and
     * offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float interpolateValue(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper and throws if that thread has
     * none, so call this from a thread with a Looper, such as the main thread.
     */
    public static Handler showDialogAndCreateHandler(ProgressDialog dialog) {
        dialog.show();
        return new Handler();
    }

    /**
     * int addition wraps on overflow, e.g. Integer.MAX_VALUE plus 1 with the other two at 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Returns the RemoteException without throwing it, so the caller has to throw the result
     * itself to pass the failure up.
     */
    public static RemoteException logRemoteError(String message, Throwable error) {
        c.e.b.a.b.a_2.z3(message, error);
        return new RemoteException();
    }

    /**
     * Both reads of getCallToActionView need a view registered earlier, as by
     * bindMediaAndTextViews; the price, body and store helpers below need the same.
     */
    public static View setCallToActionVisible(NativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    /**
     * Registers the advertiser view first, then returns the headline view stored by an earlier
     * setHeadlineView call, for example the one in bindMediaAndTextViews.
     */
    public static View bindAdvertiserViewAndGetHeadline(NativeAdView adView, int advertiserId) {
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }

    public static View setPriceVisible(NativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }

    public static View setBodyVisible(NativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View setStoreVisible(NativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }

    /**
     * The parcel is recycled right after the binder is read, so the caller must not use it again.
     */
    public static IObjectWrapper readAdInterface(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Putting the extra and returning the body are unrelated steps. Retrofit's body() is null for
     * an unsuccessful response, and each put*Extra helper below follows this same pattern.
     */
    public static Object putDownloadExtra(VideoResponse.VideoInfo videoInfo, Intent intent, String key, Response response) {
        intent.putExtra(key, videoInfo.getDownload());
        return response.body();
    }

    public static Object putLikedExtra(VideoResponse.VideoInfo videoInfo, Intent intent, String key, Response response) {
        intent.putExtra(key, videoInfo.getLiked());
        return response.body();
    }

    public static Object putThumbUrlExtra(VideoResponse.VideoInfo videoInfo, Intent intent, String key, Response response) {
        intent.putExtra(key, videoInfo.getThumbUrl());
        return response.body();
    }

    public static Object putVideoTitleExtra(VideoResponse.VideoInfo videoInfo, Intent intent, String key, Response response) {
        intent.putExtra(key, videoInfo.getVideoTitle());
        return response.body();
    }

    public static Object putVideoUrlExtra(VideoResponse.VideoInfo videoInfo, Intent intent, String key, Response response) {
        intent.putExtra(key, videoInfo.getVideoUrl());
        return response.body();
    }

    public static Object putViewExtra(VideoResponse.VideoInfo videoInfo, Intent intent, String key, Response response) {
        intent.putExtra(key, videoInfo.getViewCount());
        return response.body();
    }

    /**
     * Integer division truncates toward zero before offset is added, e.g. value 7, multiplier 3,
     * divisor 2 and offset 1 give 21 / 2 = 10, then 11. A divisor of 0 throws ArithmeticException,
     * and value * multiplier can overflow first.
     */
    public static int scaleInt(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * The id goes through String.valueOf, so this extra is stored as a String while the other
     * helpers put each field in with its own type.
     */
    public static Object putVideoIdExtra(VideoResponse.VideoInfo videoInfo, Intent intent, String key, Response response) {
        intent.putExtra(key, String.valueOf(videoInfo.getVideoId()));
        return response.body();
    }

    public static String buildSizedString(int size, String prefix, int value) {
        return new StringBuilder(size).append(prefix).append(value).toString();
    }

    public static String buildSizedStringWithValues(int size, String a, int b, String c, int d) {
        return new StringBuilder(size).append(a).append(b).append(c).append(d).toString();
    }

    public static String buildSizedStringWithLong(int size, String a, long b, String c) {
        return new StringBuilder(size).append(a).append(b).append(c).toString();
    }

    /**
     * A leading space separates this text from what sb already holds. Each part uses its own
     * toString, so a null adapter or layout manager shows as null.
     */
    public static String appendRecyclerViewText(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String setHeadlineAndGetBody(NativeAd nativeAd, TextView textView) {
        textView.setText(nativeAd.getHeadline());
        return nativeAd.getBody();
    }

    /**
     * Equal strings give equal results, and the sum and product wrap on overflow, e.g. "a" has
     * hashCode 97, so offset 3 and multiplier 2 give (97 + 3) * 2 = 200.
     */
    public static int scaledHash(String s, int offset, int multiplier) {
        return (s.hashCode() + offset) * multiplier;
    }

}
