/*
 * Fetches top-level categories and subcategories for the current store through CategoryService and
 * hands the array results to raw callbacks. Both requests are queued with enqueue, so results
 * arrive later in the callbacks rather than as return values. For top-level categories, a leading
 * entry with an id below 1 is removed before delivery.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_category;

import android.content.Context;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RawCallback;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.pelnera.android.umag.utils.ArraysExtension;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.CategoryService;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;

class FilterByProductCategoryRepository extends StoreProviderRepository implements FilterBaseRepositoryApi {

    /**
     * Created once per repository from the client that ApiUtils builds for the given context.
     */
    private final CategoryService categoryService;

    FilterByProductCategoryRepository(Context context) {
        super(context);
        // The service is created in the constructor, so it is ready before either load method is
        // called.
        categoryService = ApiUtils.withClient(context).create(CategoryService.class);
    }

    void loadCategories(RawCallback<Category[]> productCategoriesCallback) {
        categoryService.getCategories(storeId())
                .enqueue(new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(response -> {
                    // The response may hold no categories; the first one is read only when present.
                    Category[] categories = response.body().categories;
                    if (categories.length > 0) {
                        // the first entry is dropped when its id is not positive
                        final Category fakeCategory = categories[0];
                        // Only the first element is checked: an id of 0 or below there, such as
                        // -1, removes it, while a later element with such an id stays.
                        if (fakeCategory.getId() < 1)
                            categories = ArraysExtension.removeElement(Category.class, categories, fakeCategory);
                    }

                    // The callback gets the possibly shortened array; an empty array is passed on
                    // as it is.
                    productCategoriesCallback.onResponse(categories);
                }));
    }

    void loadSubcategories(long parentCategoryId, RawCallback<Category[]> productSubcategoriesCallback) {
        categoryService.getCategoriesByParent(parentCategoryId, storeId())
                .enqueue(new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(response ->
                        productSubcategoriesCallback.onResponse(response.body())));
    }
}
