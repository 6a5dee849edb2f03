package pl.galnera.engmatters.controllers.quiz.list;

import pl.galnera.engmatters.controllers.base.TitleController;

public class QuizListController extends TitleController {

    public QuizListController() {
        super("Quizy");
    }
}
