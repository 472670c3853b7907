/*
 * Drives ReportHarvestWizard under Robolectric to check which answers complete a page, how chosen
 * values add or drop branch pages, how far the pager lets the user go, and what the review lists.
 * open starts the activity and takes its model. Answers are then set on pages found by key and
 * announced with notifyDataChanged, which the model and pager react to. The key of a branch page
 * carries the choices that lead to it, as in GARRETT:Public Land:Zone.
 */
package com.velderia.dnraccess.wizard.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.ReportHarvestWizard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the harvest report's pages: when a page is complete, which pages the answers lead
 * to, where the wizard stops, and what the review lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportHarvestPagesTest {

	private ReportHarvestWizard wizard;
	private AbstractWizardModel model;

	/** The wizard of a new hunter, as ReportHarvestBegin starts it, and its model. */
	private void open(boolean bowhunterSurvey) {
		// setup runs the activity up to resume, so the pager and model exist before any page is
		// answered.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportHarvestWizard.class)
				.putExtra("userid", "0").putExtra("isbowhuntersurvey", bowhunterSurvey);
		wizard = Robolectric.buildActivity(ReportHarvestWizard.class, intent).setup().get();
		model = wizard.onGetModel();
	}

	/**
	 * notifyDataChanged follows setValue so that the model and pager see the new choice.
	 */
	private void choose(String key, String choice) {
		((SingleFixedChoicePage) model.findByKey(key)).setValue(choice).notifyDataChanged();
	}

	private String titles() {
		List<String> titles = new ArrayList<String>();
		for (Page page : model.getCurrentPageSequence())
			titles.add(page.getTitle());
		return titles.toString();
	}

	/**
	 * The pager adapter's count is the number of pages the user can reach, which shows where the
	 * wizard stops.
	 */
	private int reachable() {
		return ((ViewPager) wizard.findViewById(R.id.pager)).getAdapter().getCount();
	}

	@Test
	public void aPageIsCompleteOnlyWithTheAnswersItNeeds() {
		open(false);
		PersonalInfoPage person = (PersonalInfoPage) model.findByKey("Personal Information");
		// An empty third value leaves the personal page incomplete, and filling it in completes
		// the page.
		assertFalse(person.setValues("Pat", "Harper", "", "05/14/1980").isCompleted());
		assertTrue(person.setValues("Pat", "Harper", "4105551234", "05/14/1980").isCompleted());
		PermitNumberPage permit = (PermitNumberPage) model.findByKey("Yes:Permit Number");
		assertFalse(permit.setValues("P-77", null).isCompleted());
		assertTrue(permit.setValues("P-77", "AB1").isCompleted());
		GameInformationDeerPage deer = (GameInformationDeerPage) model.findByKey("Deer:Deer Information");
		// The deer page needs its first value: points alone leave it incomplete, while the type
		// alone completes it.
		assertFalse(deer.setValues(null, "8").isCompleted());
		assertTrue(deer.setValues("Button Buck", null).isCompleted());
		// The turkey page counts as complete with nothing entered.
		assertTrue(model.findByKey("Turkey:Turkey Information").isCompleted());
		assertFalse(model.findByKey("DNR ID").isCompleted());
		assertFalse(model.findByKey("Harvest Type").isCompleted());
	}

	@Test
	public void theAnswersChooseThePagesThatFollow() {
		open(true);
		assertEquals("[Personal Information, DNR ID]", titles());

		open(false);
		assertEquals("[Personal Information, DNR ID, Harvest Date, Harvest Type, Weapon Type, Harvest Location, Crop Damage]", titles());
		choose("Harvest Type", "Deer");
		choose("Weapon Type", "Shotgun");
		choose("Harvest Location", "ANNE ARUNDEL");
		choose("ANNE ARUNDEL:Land Type", "Private Land");
		choose("Crop Damage", "Yes");
		// Deer adds Game Type and Deer Information, Shotgun adds Shotgun Type, a county adds Land
		// Type and Zone, and Crop Damage Yes adds Permit Number, each right after the page that
		// chose it.
		assertEquals("[Personal Information, DNR ID, Harvest Date, Harvest Type, Game Type, Deer Information, Weapon Type,"
				+ " Shotgun Type, Harvest Location, Land Type, Zone, Crop Damage, Permit Number]", titles());
		SingleFixedChoicePage zone = (SingleFixedChoicePage) model.findByKey("ANNE ARUNDEL:Private Land:Zone");
		// The zone page's key carries both the county and the land type; for Anne Arundel private
		// land its first option is 420 - North of RT 50.
		assertEquals("420 - North of RT 50", zone.getOptionAt(0));

		choose("Harvest Type", "Turkey");
		choose("Weapon Type", "Rifle");
		choose("Crop Damage", "No");
		// The new choices drop the deer, shotgun and permit pages, while Land Type and Zone stay
		// because the county is unchanged.
		assertEquals("[Personal Information, DNR ID, Harvest Date, Harvest Type, Turkey Information, Weapon Type,"
				+ " Harvest Location, Land Type, Zone, Crop Damage]", titles());
	}

	@Test
	public void theWizardStopsAtTheFirstRequiredPageNotDone() {
		open(false);
		// Answered straight into the model, so the pages after the first are answered before the
		// pager holds their views.
		((DNRIdPage) model.findByKey("DNR ID")).setValues("1000123456").notifyDataChanged();
		((HarvestDatePage) model.findByKey("Harvest Date")).setValues("11/20/2024").notifyDataChanged();
		// Personal Information is still incomplete, so only that page is reachable, even though
		// later pages are answered.
		assertEquals(1, reachable());
		((PersonalInfoPage) model.findByKey("Personal Information")).setValues("Pat", "Harper", "4105551234", "05/14/1980").notifyDataChanged();
		// Harvest Type is now the first required page not done, so the pager offers pages up to
		// and including it, which makes four.
		assertEquals(4, reachable());
		choose("Harvest Type", "Turkey");
		// Turkey adds its own page, which is already complete, so the stop moves to Weapon Type,
		// the sixth page.
		assertEquals(6, reachable());
		choose("Weapon Type", "Rifle");
		choose("Harvest Location", "GARRETT");
		choose("GARRETT:Land Type", "Public Land");
		choose("GARRETT:Public Land:Zone", "218 - Sang Run SP");
		choose("Crop Damage", "Yes");
		assertEquals(11, reachable());
		((PermitNumberPage) model.findByKey("Yes:Permit Number")).setValues("P-77", "AB1").notifyDataChanged();
		// Once every page is done, one more page follows them: the review, which the next test
		// reads at the last position.
		assertEquals(12, reachable());
	}

	@Test
	public void theReviewListsTheAnswersByWeight() {
		open(false);
		((DNRIdPage) model.findByKey("DNR ID")).setValues("1000123456").notifyDataChanged();
		((HarvestDatePage) model.findByKey("Harvest Date")).setValues("11/20/2024").notifyDataChanged();
		choose("Harvest Type", "Deer");
		choose("Deer:Game Type", "Sika Deer");
		GameInformationDeerPage deer = (GameInformationDeerPage) model.findByKey("Deer:Deer Information");
		deer.setValues("Antlered Buck", "8").notifyDataChanged();
		choose("Weapon Type", "Rifle");
		choose("Harvest Location", "GARRETT");
		choose("GARRETT:Land Type", "Public Land");
		choose("GARRETT:Public Land:Zone", "218 - Sang Run SP");
		choose("Crop Damage", "Yes");
		((PermitNumberPage) model.findByKey("Yes:Permit Number")).setValues("P-77", "AB1").notifyDataChanged();
		((PersonalInfoPage) model.findByKey("Personal Information")).setValues("Pat", "Harper", "4105551234", "05/14/1980").notifyDataChanged();

		ViewPager pager = wizard.findViewById(R.id.pager);
		// The last pager position is the review, and idling the main looper lets its fragment be
		// built before its list is read.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		// Entries follow their weights, not page order: Harvest Date comes first, personal
		// information gives Name and DOB but no phone, and the deer page gives one Descr that
		// joins type and points.
		assertEquals("[Harvest Date=11/20/2024, Name=Pat Harper, DOB=05/14/1980, DNR ID=1000123456, Harvest Type=Deer,"
				+ " Game Type=Sika Deer, Weapon Type=Rifle, Harvest Location=GARRETT, Land Type=Public Land,"
				+ " Zone=218 - Sang Run SP, Crop Damage=Yes, Descr=Antlered Buck, 8 Points]", review());
		// With 0 points, the description drops its points part.
		deer.setValues("Antlered Buck", "0").notifyDataChanged();
		assertTrue(review().endsWith("Descr=Antlered Buck]"));
	}

	private String review() {
		// The fragment with its menu visible is taken as the current page, and the test relies on
		// exactly one fragment matching.
		ListView list = null;
		for (Fragment f : wizard.getSupportFragmentManager().getFragments())
			if (f.isMenuVisible())
				list = f.getView().findViewById(android.R.id.list);
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			ReviewItem item = (ReviewItem) list.getItemAtPosition(i);
			items.add(item.getTitle() + "=" + item.getDisplayValue());
		}
		return items.toString();
	}
}
