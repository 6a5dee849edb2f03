package pl.galnera.engmatters.controllers.news.list.model;

public class NewsItem {
}
