/*
 * Exercises adding, editing and removing shoppers through EditShopperFragmentViewModel, with
 * ShopperListFragmentViewModel reading back the stored list. Each test builds a fresh AppGraph.
 * Each form is constructed directly from the graph's save and delete interactors and the shopper
 * to edit, or null for a new one. save waits for one saved event and refusal waits for one
 * validation error. shoppers reads the list's first value on a separate worker thread, with a 60
 * second limit.
 */
package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.content.DeleteShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveShopperInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Manage shoppers: the shopper form adds, edits and removes shoppers of the list that My
 * Account's shopper screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditShopperFragmentViewModelTest {

    /**
     * One thread for the blocking list reads, shut down after each test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private AppGraph graph;
    private ShopperListFragmentViewModel list;

    @Before
    public void setUp() {
        // A fresh graph per test; the second test's count of 1 assumes no shoppers left over from
        // the first.
        graph = new AppGraph(RuntimeEnvironment.getApplication());
        list = graph.get(ShopperListFragmentViewModel.class);
    }

    @After
    public void tearDown() {
        worker.shutdownNow();
    }

    @Test
    public void shopperIsAddedEditedAndRemoved() throws Exception {
        // A null shopper makes the form add a new shopper.
        EditShopperFragmentViewModel add = form(null);
        // Surrounding spaces are dropped: " Alex " is stored as "Alex".
        add.setName(StringWithSelection.create(" Alex "));
        add.setGender("Male");
        add.setYearOfBirth(1990);
        save(add);

        List<ShopperInfo> shoppers = shoppers();
        assertEquals(1, shoppers.size());
        ShopperInfo alex = shoppers.get(0);
        assertEquals("Alex", alex.getName());
        assertEquals("Male", alex.getGender());
        assertEquals(Integer.valueOf(1990), alex.getYearOfBirth());

        // Editing an existing shopper must keep its id and not add a second row.
        EditShopperFragmentViewModel edit = form(alex);
        edit.setName(StringWithSelection.create("Alexis"));
        edit.setYearOfBirth(1991);
        save(edit);

        shoppers = shoppers();
        assertEquals(1, shoppers.size());
        assertEquals(alex.getId(), shoppers.get(0).getId());
        assertEquals("Alexis", shoppers.get(0).getName());
        assertEquals(Integer.valueOf(1991), shoppers.get(0).getYearOfBirth());

        EditShopperFragmentViewModel remove = form(shoppers.get(0));
        TestObserver<Object> deleted = remove.getOnShopperDeleted().test();
        remove.confirmDeleteShopper();
        // awaitCount returns the observer, so its values can be checked in place.
        assertTrue(deleted.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000).values().size() == 1);
        assertTrue(shoppers().isEmpty());
    }

    @Test
    public void incompleteOrDuplicateShopperIsRefused() throws Exception {
        EditShopperFragmentViewModel first = form(null);
        first.setName(StringWithSelection.create("Sam"));
        first.setYearOfBirth(1980);
        save(first);

        // Each refusal comes from a new form: a missing year, a name of only spaces, then "sam"
        // born 1980 against the stored "Sam" born 1980, which is refused as DUPLICATE despite the
        // different letter case.
        assertEquals(EditShopperFragmentViewModel.ValidationError.YEAR_MISSING, refusal("Kim", null));
        assertEquals(EditShopperFragmentViewModel.ValidationError.NAME_MISSING, refusal("  ", 1985));
        assertEquals(EditShopperFragmentViewModel.ValidationError.DUPLICATE, refusal("sam", 1980));
        // Still one shopper, so none of the refused forms was saved.
        assertEquals(1, shoppers().size());
    }

    private EditShopperFragmentViewModel form(ShopperInfo shopper) {
        return new EditShopperFragmentViewModel(graph.get(SaveShopperInteractor.class),
                graph.get(DeleteShopperInteractor.class), shopper);
    }

    private void save(EditShopperFragmentViewModel form) {
        // Subscribed before saveShopper so the saved event is not missed.
        TestObserver<Object> saved = form.getOnShopperSaved().test();
        form.saveShopper();
        saved.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        saved.assertValueCount(1);
    }

    private EditShopperFragmentViewModel.ValidationError refusal(String name, Integer yearOfBirth) {
        EditShopperFragmentViewModel form = form(null);
        form.setName(StringWithSelection.create(name));
        form.setYearOfBirth(yearOfBirth);
        TestObserver<EditShopperFragmentViewModel.ValidationError> errors = form.getOnValidationError().test();
        form.saveShopper();
        errors.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 60_000);
        // Exactly one error per refused save.
        errors.assertValueCount(1);
        return errors.values().get(0);
    }

    private List<ShopperInfo> shoppers() throws Exception {
        // get throws TimeoutException after 60 seconds, which fails the test instead of letting it
        // hang.
        return worker.submit(() -> list.getShopperInfoList().blockingFirst()).get(60, TimeUnit.SECONDS);
    }
}
