package com.velderia.dnraccess;

import android.content.Context;

import com.velderia.dnraccess.wizard.model.AbstractWizardModel;
import com.velderia.dnraccess.wizard.model.BranchPage;
import com.velderia.dnraccess.wizard.model.DNRIdPage;
import com.velderia.dnraccess.wizard.model.GameInformationDeerPage;
import com.velderia.dnraccess.wizard.model.GameInformationTurkeyPage;
import com.velderia.dnraccess.wizard.model.HarvestDatePage;
import com.velderia.dnraccess.wizard.model.Page;
import com.velderia.dnraccess.wizard.model.PermitNumberPage;
import com.velderia.dnraccess.wizard.model.PersonalInfoPage;
import com.velderia.dnraccess.wizard.model.SingleFixedChoicePage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The pages of a harvest report. ReportHarvestWizard finds them by the words in their titles, so
 * each title holds only its own word (HARVEST TYPE, GAME TYPE, WEAPON TYPE, SHOTGUN, HARVEST
 * LOCATION, LAND TYPE, ZONE, CROP DAMAGE, PERMIT NUMBER). Choices come from the lookups table
 * and counties_zones; pages start from the values the wizard read from the database.
 */
public class ReportHarvestWizardModel extends AbstractWizardModel {
    public static final String DEER = "Deer";
    public static final String TURKEY = "Turkey";

    public ReportHarvestWizardModel(Context context) {
        super(context);
    }

    @Override
    protected List<Page> onNewRootPageList() {
        ReportHarvestWizard w = (ReportHarvestWizard) mContext;
        List<Page> pages = new ArrayList<Page>();

        pages.add(new PersonalInfoPage(this, "Personal Information")
                .setValues(w.inFirstName, w.inLastName, w.inPhoneNumber, w.inBirthDate).setRequired(true));
        pages.add(new DNRIdPage(this, "DNR ID").setValues(w.inDNRId).setRequired(true));

        // A bowhunter survey takes only the steps before the survey.
        if (w.IsBowhunterSurvey) {
            return pages;
        }

        pages.add(new HarvestDatePage(this, "Harvest Date").setValues(w.inHarvestDate).setRequired(true));

        // Deer name their species on a game type page; a turkey report keeps "Turkey" as its type.
        SingleFixedChoicePage gameType = new SingleFixedChoicePage(this, "Game Type");
        gameType.setChoices(w.getLookupData("killtype")).setRequired(true);
        BranchPage harvestType = new BranchPage(this, "Harvest Type");
        for (String type : w.getLookupData("harvesttype")) {
            if (DEER.equals(type)) {
                harvestType.addBranch(type, gameType, new GameInformationDeerPage(this, "Deer Information")
                        .setValues(w.inDeerSex, w.inDeerPoints).setRequired(true));
            } else if (TURKEY.equals(type)) {
                harvestType.addBranch(type, new GameInformationTurkeyPage(this, "Turkey Information")
                        .setValues(w.inTurkeyBeardLength, w.inTurkeySpurLength).setRequired(true));
            } else {
                harvestType.addBranch(type);
            }
        }
        if (TURKEY.equals(w.inHarvestType)) {
            harvestType.setValue(TURKEY);
        } else if (gameType.getChoices().contains(w.inHarvestType)) {
            harvestType.setValue(DEER);
            gameType.setValue(w.inHarvestType);
        }
        pages.add(harvestType.setRequired(true));

        // A shotgun is further told apart by its load; the method then holds the shotgun choice.
        List<String> shotguns = Arrays.asList(w.getLookupData("killmethod_shotgun"));
        BranchPage weaponType = new BranchPage(this, "Weapon Type");
        weaponType.setValue(w.inHarvestMethod);
        for (String weapon : w.getLookupData("killmethod")) {
            if (weapon.toUpperCase().contains("SHOTGUN")) {
                SingleFixedChoicePage shotgunType = new SingleFixedChoicePage(this, "Shotgun Type");
                shotgunType.setChoices(shotguns.toArray(new String[0])).setRequired(true);
                if (shotguns.contains(w.inHarvestMethod)) {
                    weaponType.setValue(weapon);
                    shotgunType.setValue(w.inHarvestMethod);
                }
                weaponType.addBranch(weapon, shotgunType);
            } else {
                weaponType.addBranch(weapon);
            }
        }
        pages.add(weaponType.setRequired(true));

        // County, then the land types that county has zones on, then the zones ("id - name").
        BranchPage location = new BranchPage(this, "Harvest Location");
        location.setValue(w.inCounty);
        String savedZone = w.inZoneId + AppConstant.ZONE_ID_SEPARATOR + w.inZone;
        for (Map.Entry<String, Map<String, List>> county : w.getLookupCounties().entrySet()) {
            if (county.getKey() == null) {
                continue;
            }
            BranchPage landType = new BranchPage(this, "Land Type");
            for (LandTypes type : LandTypes.values()) {
                List zones = county.getValue().get(type.getLandTypeId());
                if (zones == null) {
                    continue;
                }
                SingleFixedChoicePage zone = new SingleFixedChoicePage(this, "Zone");
                zone.setChoices((String[]) zones.toArray(new String[0])).setRequired(true);
                if (county.getKey().equals(w.inCounty) && type == LandTypes.valueOfId(w.inLandType)) {
                    landType.setValue(type.getLandTypeName());
                    if (zones.contains(savedZone)) {
                        zone.setValue(savedZone);
                    }
                }
                landType.addBranch(type.getLandTypeName(), zone);
            }
            location.addBranch(county.getKey(), landType.setRequired(true));
        }
        pages.add(location.setRequired(true));

        BranchPage cropDamage = new BranchPage(this, "Crop Damage");
        cropDamage.addBranch(YesNo.YES.getYNName(), new PermitNumberPage(this, "Permit Number")
                .setValues(w.inCropDamagePermitNumber, w.inCropDamageShooterCode).setRequired(true));
        cropDamage.addBranch(YesNo.NO.getYNName());
        cropDamage.setValue(w.inCropDamage);
        pages.add(cropDamage.setRequired(true));

        return pages;
    }
}
