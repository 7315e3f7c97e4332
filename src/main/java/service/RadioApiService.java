/*
 * Declares the call that fetches the radio station thumbnails, passing the content option id and
 * the session token under the names X-CONTENT-OPTION-ID and X-AUTH-USER-TOKEN.
 */
package service;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;

/** The radio stations list (GET radio): one thumbnail per station. */
public interface RadioApiService {
    @d2.n0.e("radio")
    d2.d<List<Thumbnail>> getRadioDetails(@d2.n0.h("X-CONTENT-OPTION-ID") String contentOptionId, @d2.n0.h("X-AUTH-USER-TOKEN") String sessionToken);
}
