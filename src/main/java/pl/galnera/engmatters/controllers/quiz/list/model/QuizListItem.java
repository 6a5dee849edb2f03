package pl.galnera.engmatters.controllers.quiz.list.model;

public class QuizListItem {
}
