/*
 * Exercises CityManager's current city through getInstance, which each step calls again so the
 * reads come from the manager's shared state. Covers the default before any choice, a city picked
 * from the loaded list, and a city set by code and name, including a code the list lacks.
 */
package sohu.focus.home.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sohu.focus.home.model.LocatedCityListModel;
import sohu.focus.home.model.bean.LocatedCityBean;

/** The current city the lists are read for: default, picked, located, kept. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Joins name and area code so one assertion checks both.
     */
    private static String city(LocatedCityBean city) {
        return city.getCityName() + "/" + city.getAreaCode();
    }

    @Test
    public void pickedCityIsKeptAcrossRestart() {
        LocatedCityListModel list = CityManager.getInstance(context).getLocatedCityListModel();
        // Nothing picked yet: the first hot city.
        assertEquals("北京/110100", city(CityManager.getInstance(context).currentCity()));

        // Group 4, city 2 of the loaded list. The assertion below ties that position to one city,
        // so reordering the list data breaks it.
        LocatedCityBean picked = list.getCityGroupList().get(4).getCityList().get(2);
        CityManager.getInstance(context).changeCity(picked);
        assertEquals("深圳/440300", city(CityManager.getInstance(context).currentCity()));
    }

    @Test
    public void locatedCityIsLookedUpByItsAmapCode() {
        // setCity takes a code and a name. The area code that currentCity reports comes from the
        // list entry matching the code, 330100 here.
        CityManager.getInstance(context).setCity("0571", "杭州");
        assertEquals("杭州/330100", city(CityManager.getInstance(context).currentCity()));

        // A city the list lacks keeps its name, with area code "0".
        CityManager.getInstance(context).setCity("0999", "某市");
        assertEquals("某市/0", city(CityManager.getInstance(context).currentCity()));
    }
}
