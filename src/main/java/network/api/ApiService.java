/*
 * Declares the API's Retrofit endpoints as one interface. Each endpoint is a POST with a JSON
 * body, resolved against the base URL of whichever ApiClient Retrofit instance creates the proxy.
 * Bodies go through the Gson converter that both ApiClient builders register. Each method returns
 * a Call, which the caller executes or enqueues to get the parsed response. Some endpoints parse
 * into a domain object or a list of them, while others return only BaseResponse, whose status and
 * error fields are all a caller can inspect.
 */
package network.api;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import network.api.response.BaseResponse;

import pl.galnera.engmatters.controllers.articles.details.model.Article;
import pl.galnera.engmatters.controllers.articles.filter.state.FilterResponse;
import pl.galnera.engmatters.controllers.articles.list.state.ArticleShort;
import pl.galnera.engmatters.controllers.calendar.details.model.CalendarDetails;
import pl.galnera.engmatters.controllers.calendar.months.model.CalendarMonthItem;
import pl.galnera.engmatters.controllers.category_coupons.details.model.CouponDetails;
import pl.galnera.engmatters.controllers.category_coupons.list.model.CouponCategory;
import pl.galnera.engmatters.controllers.category_coupons.list.model.CouponItem;
import pl.galnera.engmatters.controllers.nested.details.model.ExhibitDetails;
import pl.galnera.engmatters.controllers.nested.list.model.CategoryItem;
import pl.galnera.engmatters.controllers.news.details.model.NewsDetails;
import pl.galnera.engmatters.controllers.news.list.model.NewsItem;
import pl.galnera.engmatters.controllers.notifications_list.model.NotificationListResponse;
import pl.galnera.engmatters.controllers.plans.model.PlanImage;
import pl.galnera.engmatters.controllers.plans.model.PlanMap;
import pl.galnera.engmatters.controllers.offline.model.OfflineCategory;
import pl.galnera.engmatters.controllers.offline.model.OfflineDataStatus;
import pl.galnera.engmatters.controllers.offline.model.route.OfflineRoute;
import pl.galnera.engmatters.controllers.pdf.model.PdfItem;
import pl.galnera.engmatters.controllers.routes.model.Route;
import pl.galnera.engmatters.controllers.routes.model.RouteResponse;
import pl.galnera.engmatters.controllers.quiz.list.model.QuizListItem;
import pl.galnera.engmatters.controllers.quiz.list.model.QuizQuestion;
import pl.galnera.engmatters.controllers.search.model.SearchResult;
import pl.galnera.engmatters.controllers.stamps.details.model.CampaignDetails;
import pl.galnera.engmatters.controllers.stamps.details.model.stamp.CampaignStampResult;
import pl.galnera.engmatters.controllers.stamps.list.model.CampaignShortItem;
import pl.galnera.engmatters.login_section.model.FbLoginResponse;
import pl.galnera.engmatters.login_section.model.LoginResponse;
import pl.galnera.engmatters.login_section.model.UserProfile;
import pl.galnera.engmatters.start_section.data.SubsiteItem;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;

/**
 * Every method returns a plain Call, and Retrofit supports Call without the RxJava adapter, so the
 * interface works with both ApiClient instances. A Call can be executed or enqueued only once;
 * clone() gives a fresh one for a retry.
 */
public interface ApiService
{
    /**
     * No path here has a leading slash, so Retrofit appends each path to the full base URL path
     * and keeps its last segment; a leading slash would replace the base path instead.
     */
    @Headers("Content-Type: application/json")
    @POST("tags/list")
    Call<List<CouponCategory>> getTagsList(@Body Object object);

    /**
     * This call and the next both parse into CampaignStampResult, so one response type covers
     * adding a stamp by code and adding it directly.
     */
    @Headers("Content-Type: application/json")
    @POST("campaign/stamp/add/code")
    Call<CampaignStampResult> addCampaignStampCode(@Body Object object);

    /**
     * For an Object body, Gson serializes the runtime class of the argument, so a map, a
     * JsonObject or a model object all work. A null body makes Retrofit throw before anything is
     * sent.
     */
    @Headers("Content-Type: application/json")
    @POST("campaign/stamp/add")
    Call<CampaignStampResult> addCampaignStamp(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("campaign/details")
    Call<CampaignDetails> getCampaignDetails(@Body Object object);

    /**
     * A List return type needs a JSON array in the response. If the server sends an object
     * instead, Gson fails and the Call reports a failure rather than a result.
     */
    @Headers("Content-Type: application/json")
    @POST("campaign/short")
    Call<List<CampaignShortItem>> getCampaignShort(@Body Object object);

    /**
     * Only status and error come back here, so the caller has to read success from those two
     * fields.
     */
    @Headers("Content-Type: application/json")
    @POST("coupons/usage")
    Call<BaseResponse> getCouponsUsage(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("coupons/details")
    Call<CouponDetails> getCouponsDetails(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("coupons/list")
    Call<List<CouponItem>> getCouponsList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("user/delete/account")
    Call<BaseResponse> deleteAccount(@Body Object object);

    /**
     * This call parses into UserProfile, while userLogin below returns only BaseResponse and
     * loginEmail returns LoginResponse, so the login calls do not share a response shape.
     */
    @Headers("Content-Type: application/json")
    @POST("user/info")
    Call<UserProfile> getUserInfo(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("app/info")
    Call<AppInfo> getAppInfo(@Body Object object);

    /**
     * Only status and error are returned, unlike loginEmail below, which parses into
     * LoginResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/login")
    Call<BaseResponse> userLogin(@Body Object object);

    /**
     * This call takes a JsonObject body rather than Object, unlike the Facebook registration and login
     * calls next to it.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/register/email")
    Call<BaseResponse> registerEmail(@Body JsonObject body);

    /**
     * Facebook registration parses into FbLoginResponse, a different type from loginEmail's
     * LoginResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/register/facebook")
    Call<FbLoginResponse> registerFacebook(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("auth/login/email")
    Call<LoginResponse> loginEmail(@Body Object object);

    /**
     * Like registerEmail, this call takes a JsonObject body instead of Object.
     */
    @Headers("Content-Type: application/json")
    @POST("user/billing/subscriptions/send")
    Call<BaseResponse> sendBillingSubscriptions(@Body JsonObject body);

    /**
     * Despite the get prefix, the response carries only status and error.
     */
    @Headers("Content-Type: application/json")
    @POST("notification/firebase")
    Call<BaseResponse> getFirebaseNotification(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("auth/password/reset")
    Call<BaseResponse> resetPassword(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("auth/password/change")
    Call<BaseResponse> changePassword(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("app/subsite/list")
    Call<List<SubsiteItem>> getSubsiteList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("notification/list")
    Call<NotificationListResponse> getNotificationList(@Body Object object);

    /**
     * Only status and error come back here, while the sibling path below returns a JSON array of
     * numbers parsed as List<Integer>.
     */
    @Headers("Content-Type: application/json")
    @POST("notification/tag/subscription")
    Call<BaseResponse> getTagSubscription(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("notification/tag/subscription/user/list")
    Call<List<Integer>> getTagSubscriptionUserList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("articles/list")
    Call<List<ArticleShort>> getArticlesList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("articles/details")
    Call<Article> getArticleDetails(@Body Object object);

    /**
     * Although the path ends in list, the response parses into one CategoryItem, so the server
     * must send a JSON object, not an array.
     */
    @Headers("Content-Type: application/json")
    @POST("categories/list")
    Call<CategoryItem> getCategoriesList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("exhibits/details")
    Call<ExhibitDetails> getExhibitDetails(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("news/list")
    Call<List<NewsItem>> getNewsList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("news/details")
    Call<NewsDetails> getNewsDetails(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("calendar/list")
    Call<List<CalendarMonthItem>> getCalendarList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("calendar/details")
    Call<CalendarDetails> getCalendarDetails(@Body Object object);

    /**
     * As with categories, route/list parses into a single Route object rather than a list.
     */
    @Headers("Content-Type: application/json")
    @POST("route/list")
    Call<Route> getRouteList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("route")
    Call<RouteResponse> getRoute(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("plans/maps")
    Call<List<PlanMap>> getPlanMaps(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("plans/images")
    Call<List<PlanImage>> getPlanImages(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("search")
    Call<List<SearchResult>> search(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("offline/data/status")
    Call<List<OfflineDataStatus>> getOfflineDataStatus(@Body Object object);

    /**
     * Offline categories and offline routes come back as single wrapper objects, whereas offline
     * data status and the offline calendar are arrays.
     */
    @Headers("Content-Type: application/json")
    @POST("offline/categories/list")
    Call<OfflineCategory> getOfflineCategories(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("offline/route/list")
    Call<OfflineRoute> getOfflineRouteList(@Body Object object);

    /**
     * Each element of the offline calendar array reuses CalendarDetails, the same type that
     * calendar/details returns for one entry.
     */
    @Headers("Content-Type: application/json")
    @POST("offline/calendar/list")
    Call<List<CalendarDetails>> getOfflineCalendarList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("quizzes/list")
    Call<List<QuizListItem>> getQuizzesList(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("quizzes/questions")
    Call<List<QuizQuestion>> getQuizQuestions(@Body Object object);

    /**
     * Unlike tags/list, which yields a list of CouponCategory, this by-type variant parses into
     * one FilterResponse object.
     */
    @Headers("Content-Type: application/json")
    @POST("tags/list/type")
    Call<FilterResponse> getTagsListByType(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("dictionary/list/pdf")
    Call<List<PdfItem>> getDictionaryPdfList(@Body Object object);
}
