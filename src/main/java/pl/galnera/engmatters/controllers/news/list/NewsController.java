/*
 * Requests the news list and adds one row per item, in the order given, with title, date and
 * image; tapping a row opens that item's NewsDetailController.
 */
package pl.galnera.engmatters.controllers.news.list;

import com.google.gson.JsonObject;

import java.util.List;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.news.details.NewsDetailController;
import pl.galnera.engmatters.controllers.news.list.model.NewsItem;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * The news, each opening its details.
 */
public class NewsController extends RowsController<List<NewsItem>> {

    public NewsController() {
        super(R.string.news_title);
    }

    @Override
    protected Call<List<NewsItem>> request(ApiService service, JsonObject body) {
        return service.getNewsList(body);
    }

    @Override
    protected void showAnswer(List<NewsItem> news) {
        for (NewsItem item : news) {
            // The date string goes into the third slot as received, with no parsing; each listener
            // captures its own item.
            addRow(item.getTitle(), null, item.getDate(), item.getImage(), v -> ThemeUtils.openController(getActivity(),
                    new NewsDetailController().setItemId(item.getId()), "NewsDetailController", true, false));
        }
    }
}
