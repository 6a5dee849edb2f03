/*
 * Lists quizzes through RowsController. request calls getQuizzesList with the shared body, and
 * showAnswer adds one row per item with its title and description.
 */
package pl.galnera.engmatters.controllers.quiz.list;

import com.google.gson.JsonObject;

import java.util.List;

import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.quiz.list.model.QuizListItem;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * The quizzes, each with its description.
 */
public class QuizListController extends RowsController<List<QuizListItem>> {

    public QuizListController() {
        super(R.string.quiz_title);
    }

    @Override
    protected Call<List<QuizListItem>> request(ApiService service, JsonObject body) {
        return service.getQuizzesList(body);
    }

    @Override
    protected void showAnswer(List<QuizListItem> quizzes) {
        for (QuizListItem quiz : quizzes) {
            // No click listener is given, so these rows open nothing.
            addRow(quiz.getTitle(), quiz.getDescription(), null, null, null);
        }
    }
}
