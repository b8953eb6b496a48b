/*
 * Holds the details screen's state for as long as the activity lives, shared with its pages
 * through the NomenclatureDetailsModel interface. It is built by a factory that passes the intent,
 * from which the id is read once. reload() re-emits that id. removeNomenclature() deletes through
 * the repository and, on the callback, posts a message and sets removed, which the activity
 * observes to finish. When the view model is cleared, the repository is told to clear its
 * callbacks.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.details;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.utils.Permissions;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataViewModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository;

/**
 * Activity-scoped state of the details screen: the nomenclature id from the intent extra
 * "nomenclatureId", its type, and its removal. The pages get the repository through
 * ChildViewModelFactory.
 */
public class NomenclatureDetailsViewModel extends AndroidViewModel implements NomenclatureDetailsModel {

    public final Permissions permissions = new Permissions(getApplication());
    public final MutableLiveData<StringValue> message = new MutableLiveData<>();
    /**
     * Starts as false so that observers attached on creation see no removal.
     */
    public final MutableLiveData<Boolean> removed = new MutableLiveData<>(false);

    private final NomenclatureRepository repository;
    private final MutableLiveData<Long> nomenclatureId = new MutableLiveData<>();
    private final MutableLiveData<ProductType> nomenclatureType = new MutableLiveData<>();

    public NomenclatureDetailsViewModel(Application application, Intent intent) {
        super(application);
        repository = new NomenclatureRepository(application);
        // A missing extra gives -1, which is then used as the id.
        nomenclatureId.setValue(intent.getLongExtra("nomenclatureId", -1));
    }

    public NomenclatureRepository repository() {
        return repository;
    }

    @Override
    public LiveData<Long> nomenclatureId() {
        return nomenclatureId;
    }

    @Override
    public MutableLiveData<ProductType> nomenclatureType() {
        return nomenclatureType;
    }

    /**
     * Setting the same id again makes the pages load the nomenclature anew, e.g. after an edit.
     */
    public void reload() {
        // LiveData notifies observers on every setValue, even with an equal value: with id 42,
        // setting 42 again still reaches every observer of nomenclatureId.
        nomenclatureId.setValue(nomenclatureId.getValue());
    }

    public void removeNomenclature() {
        // The message is set before removed, so it is already posted when the activity reacts to
        // removed and finishes.
        repository.deleteProduct(nomenclatureId.getValue(), response -> {
            message.setValue(new StringValue.StringResource(R.string.nomenclature_removed));
            removed.setValue(true);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs when the owning activity is finished for good, not on rotation.
        repository.clearCallbacks();
    }

    /**
     * Builds the pages' view models on the repository of the details screen.
     */
    public static class ChildViewModelFactory implements ViewModelProvider.Factory {
        private final Application application;
        private final NomenclatureRepository repository;

        public ChildViewModelFactory(Application application, NomenclatureRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not read: every request gets a NomenclatureMainDataViewModel, so this
            // factory must only be asked for that class; the unchecked cast is not checked inside
            // create, and another class would fail at the caller's assignment.
            return (T) new NomenclatureMainDataViewModel(application, repository);
        }
    }
}
