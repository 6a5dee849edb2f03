package pl.galnera.engmatters.controllers.tags.chip;

/**
 * Chip operations keyed by colour and category id; TagChip implements them.
 */
public interface TagChipView {

    void setChipChecked(int color);

    void setChipUnchecked(int color);

    void setTitle(String catName);

    void applyNotificationStyle();

    void bindClickListener(Integer catId, int color);
}
