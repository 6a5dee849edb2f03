package pl.galnera.engmatters.controllers.stamps.list.model;

public class CampaignShortItem {
}
