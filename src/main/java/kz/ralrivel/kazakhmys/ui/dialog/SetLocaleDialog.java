/*
 * Shows a vertical list of languages taken from a map passed in the arguments, and highlights the
 * language currently saved by LocaleHelper. Tapping an entry reports it to the optional listener
 * and closes the dialog. If the arguments hold no language map, the dialog dismisses itself.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.LocaleAdapter;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;

/**
 * Диалоговое окно, с списком выбора языков приложения.
 */
public class SetLocaleDialog extends BaseDialog {

  public static final String TAG = SetLocaleDialog.class.getSimpleName();

  /**
   * Arguments key for the serialized language map.
   */
  private static final String ARG_LOCALES = "arg_locales";

  /**
   * Список языков.
   */
  @BindView(R.id.rvLocale) RecyclerView rvLocale;

  /**
   * Слушатель событий диалогового окна.
   */
  private OnEventListener onEventListener;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs after super.onCreate, before any view is built.
    KazakhmysApplication.getComponent(getActivity()).inject(this);
  }

  /**
   * The listener is kept only in this instance, not in the arguments, so a recreated dialog has
   * none until it is set again.
   */
  public void setOnEventListener(OnEventListener onEventListener) {
    this.onEventListener = onEventListener;
  }

  /**
   * Получение активного класса диалога, принимающий на вход список языков.
   * @param locales список языков.
   * @return диалоговое окно {@link SetLocaleDialog}.
   */
  public static SetLocaleDialog newInstance(Map<String, String> locales) {
    Bundle arguments = new Bundle();
    // The map must itself be Serializable (a HashMap or LinkedHashMap is); any other Map
    // implementation throws ClassCastException at this cast.
    arguments.putSerializable(ARG_LOCALES, (Serializable) locales);
    SetLocaleDialog setLocaleDialog = new SetLocaleDialog();
    setLocaleDialog.setArguments(arguments);
    return setLocaleDialog;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_select_locale, container, false);
    unbinder = ButterKnife.bind(this, view);

    LocaleAdapter localeAdapter = new LocaleAdapter(getActivity());

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

    rvLocale.setLayoutManager(linearLayoutManager);

    // When the key is missing, dismiss is requested, but the adapter and listener below are still
    // set up on the view.
    if (getArguments().containsKey(ARG_LOCALES)) {
      ArrayList<LocaleAdapter.LocaleTemp> localeTemps = new ArrayList<>();
      Map<String, String> locales = (Map<String, String>)getArguments().getSerializable(ARG_LOCALES);
      // Each entry's key becomes the first LocaleTemp argument and its value the second. The row
      // order follows the map's iteration order, so a LinkedHashMap keeps insertion order.
      for (Map.Entry<String, String> pairs : locales.entrySet()) {
        localeTemps.add(new LocaleAdapter.LocaleTemp(pairs.getKey(), pairs.getValue()));
      }
      // Passes the built list to the adapter in one step.
      localeAdapter.endLoading(localeTemps);
    } else {
      dismiss();
    }

    localeAdapter.setRecyclerView(rvLocale);
    localeAdapter.setAdapterCallback(new LocaleAdapter.AdapterCallback() {
      @Override
      public void onSelectItem(@NonNull LocaleAdapter.LocaleTemp item) {
        if (onEventListener != null) {
          onEventListener.onLocaleSelect(item);
        }
        // The dialog closes after any selection, whether or not a listener is set.
        dismiss();
      }
    });
    rvLocale.setAdapter(localeAdapter);

    // The saved language is passed to the adapter as the selected entry only when one is stored.
    if (!TextUtils.isEmpty(LocaleHelper.getLanguage(getActivity()))) {
      localeAdapter.setSelectedLocale(LocaleHelper.getLanguage(getActivity()));
    }

    return view;
  }

  /**
   * Интерфейс событий диалогового окна.
   */
  public interface OnEventListener {
    /**
     * Метод вызывается при выборе языка.
     * @param item выбранный язык в виде экземпляра класса {@link LocaleAdapter.LocaleTemp}.
     */
    void onLocaleSelect(@NonNull LocaleAdapter.LocaleTemp item);
  }
}
