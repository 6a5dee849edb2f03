package pl.galnera.engmatters.controllers.tags.chip;

/**
 * Chip operations keyed by list position and category id; TagChip implements them.
 */
public interface TagChipView {

    void setChipChecked(int position);

    void setChipUnchecked(int position);

    void setTitle(String catName);

    void applyNotificationStyle();

    void bindClickListener(Integer catId, int position);
}
