package network.api;

import c.e.c.m_2;

import java.util.List;

import l.b_2;
import l.z.i_2;
import l.z.l_2;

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
import pl.galnera.engmatters.controllers.pdf.c.PdfItem;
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
import pl.galnera.engmatters.start_section.model.SubsiteItem;
import pl.galnera.engmatters.start_section.model.app.info.AppInfo;

/**
 * Every endpoint pairs a path string with a fixed application/json Content-Type and takes its
 * request data as one body argument. Most bodies are typed Object, so nothing here checks which
 * fields a request holds. The path strings have to match the server routes exactly. Instances are
 * made by ApiClient.createService or createExtendedService.
 */
public interface ApiService
{
    @i_2("Content-Type: application/json")
    @l_2("tags/list")
    b_2<List<CouponCategory>> getTagsList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("campaign/stamp/add/code")
    b_2<CampaignStampResult> addCampaignStampCode(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("campaign/stamp/add")
    b_2<CampaignStampResult> addCampaignStamp(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("campaign/details")
    b_2<CampaignDetails> getCampaignDetails(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("campaign/short")
    b_2<List<CampaignShortItem>> getCampaignShort(@l.z.a_2 Object object);

    /**
     * Calls that return BaseResponse give the caller only the status and error strings, with no
     * payload.
     */
    @i_2("Content-Type: application/json")
    @l_2("coupons/usage")
    b_2<BaseResponse> getCouponsUsage(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("coupons/details")
    b_2<CouponDetails> getCouponsDetails(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("coupons/list")
    b_2<List<CouponItem>> getCouponsList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("user/delete/account")
    b_2<BaseResponse> deleteAccount(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("user/info")
    b_2<UserProfile> getUserInfo(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("app/info")
    b_2<AppInfo> getAppInfo(@l.z.a_2 Object object);

    /**
     * This call answers with a plain BaseResponse, while loginEmail below returns a LoginResponse.
     */
    @i_2("Content-Type: application/json")
    @l_2("user/login")
    b_2<BaseResponse> userLogin(@l.z.a_2 Object object);

    /**
     * This call takes an m_2 body rather than Object, unlike the Facebook registration and login
     * calls next to it.
     */
    @i_2("Content-Type: application/json")
    @l_2("auth/register/email")
    b_2<BaseResponse> registerEmail(@l.z.a_2 m_2 body);

    @i_2("Content-Type: application/json")
    @l_2("auth/register/facebook")
    b_2<FbLoginResponse> registerFacebook(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("auth/login/email")
    b_2<LoginResponse> loginEmail(@l.z.a_2 Object object);

    /**
     * Like registerEmail, this call takes an m_2 body instead of Object.
     */
    @i_2("Content-Type: application/json")
    @l_2("user/billing/subscriptions/send")
    b_2<BaseResponse> sendBillingSubscriptions(@l.z.a_2 m_2 body);

    @i_2("Content-Type: application/json")
    @l_2("notification/firebase")
    b_2<BaseResponse> getFirebaseNotification(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("auth/password/reset")
    b_2<BaseResponse> resetPassword(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("auth/password/change")
    b_2<BaseResponse> changePassword(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("app/subsite/list")
    b_2<List<SubsiteItem>> getSubsiteList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("notification/list")
    b_2<NotificationListResponse> getNotificationList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("notification/tag/subscription")
    b_2<BaseResponse> getTagSubscription(@l.z.a_2 Object object);

    /**
     * The reply is a bare list of integers, not of model items.
     */
    @i_2("Content-Type: application/json")
    @l_2("notification/tag/subscription/user/list")
    b_2<List<Integer>> getTagSubscriptionUserList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("articles/list")
    b_2<List<ArticleShort>> getArticlesList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("articles/details")
    b_2<Article> getArticleDetails(@l.z.a_2 Object object);

    /**
     * Despite the "list" path, the reply is a single CategoryItem, not a List.
     */
    @i_2("Content-Type: application/json")
    @l_2("categories/list")
    b_2<CategoryItem> getCategoriesList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("exhibits/details")
    b_2<ExhibitDetails> getExhibitDetails(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("news/list")
    b_2<List<NewsItem>> getNewsList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("news/details")
    b_2<NewsDetails> getNewsDetails(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("calendar/list")
    b_2<List<CalendarMonthItem>> getCalendarList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("calendar/details")
    b_2<CalendarDetails> getCalendarDetails(@l.z.a_2 Object object);

    /**
     * "route/list" likewise answers with a single Route object. The plain "route" path returns a
     * RouteResponse.
     */
    @i_2("Content-Type: application/json")
    @l_2("route/list")
    b_2<Route> getRouteList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("route")
    b_2<RouteResponse> getRoute(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("plans/maps")
    b_2<List<PlanMap>> getPlanMaps(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("plans/images")
    b_2<List<PlanImage>> getPlanImages(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("search")
    b_2<List<SearchResult>> search(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("offline/data/status")
    b_2<List<OfflineDataStatus>> getOfflineDataStatus(@l.z.a_2 Object object);

    /**
     * The offline category and route calls return single objects, while the offline status and
     * calendar calls return lists.
     */
    @i_2("Content-Type: application/json")
    @l_2("offline/categories/list")
    b_2<OfflineCategory> getOfflineCategories(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("offline/route/list")
    b_2<OfflineRoute> getOfflineRouteList(@l.z.a_2 Object object);

    /**
     * Offline calendar data arrives as full CalendarDetails entries, not as the CalendarMonthItem
     * used by the online "calendar/list".
     */
    @i_2("Content-Type: application/json")
    @l_2("offline/calendar/list")
    b_2<List<CalendarDetails>> getOfflineCalendarList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("quizzes/list")
    b_2<List<QuizListItem>> getQuizzesList(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("quizzes/questions")
    b_2<List<QuizQuestion>> getQuizQuestions(@l.z.a_2 Object object);

    /**
     * This path is separate from "tags/list" and answers with a FilterResponse instead of a list
     * of CouponCategory.
     */
    @i_2("Content-Type: application/json")
    @l_2("tags/list/type")
    b_2<FilterResponse> getTagsListByType(@l.z.a_2 Object object);

    @i_2("Content-Type: application/json")
    @l_2("dictionary/list/pdf")
    b_2<List<PdfItem>> getDictionaryPdfList(@l.z.a_2 Object object);
}
