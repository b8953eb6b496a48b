package kz.ixtanor.umag.cabinet.operations.pojo.product_params;

public interface Parameter {
    int getTitleResRus();
    /**
     * Implementations that do not override this return an empty string, and setTitleEng then
     * discards its argument.
     */
    default String getTitleEng(){return "";};
    int getPos();
    void setTitleResRus(int titleRes);
    default void setTitleEng(String titleEnd){};
    void setPos(int position);
    boolean isChecked();
    void setChecked(boolean isChecked);
}
