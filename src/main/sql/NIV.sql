-- Translation sample database (asset "NIV.SQLite3").
-- Same (book_number, chapter, verse) rows in the same order as the main verses table.
-- All texts are short original summaries, not quotations from any translation.
BEGIN;

CREATE TABLE verses (book_number INTEGER, chapter INTEGER, verse INTEGER, text TEXT);

INSERT INTO verses (book_number, chapter, verse, text) VALUES
 (10,1,1,'<e>God Creates Everything</e>In the beginning of all things God formed the sky above and the land below.'),
 (10,1,2,'Nothing had shape yet, darkness lay over the deep, and the Spirit waited above the water.'),
 (10,1,3,'At a single word from God, light[1] burst into the world.'),
 (10,1,4,'God approved of the light and divided it from the dark.'),
 (10,1,5,'The light received the name day, the dark was called night, and evening and morning made day one.'),

 (80,1,1,'<e>Naomi Moves to Moab</e>When food ran short in Judah, one family left Bethlehem to live in the land of Moab.'),
 (80,1,2,'Elimelech and Naomi, together with their sons Mahlon and Kilion, made their home in Moab.'),
 (80,1,3,'After her husband died, Naomi was left a widow with only her sons.'),
 (80,1,4,'Both sons took wives from Moab, Orpah and Ruth, and a decade passed.'),
 (80,2,1,'Boaz, a man of standing, was a kinsman through the clan of Elimelech.'),
 (80,2,2,'Ruth offered to pick up grain left behind by the reapers, and Naomi sent her off.'),
 (80,2,3,'By chance the field where Ruth gathered grain was part of the land of Boaz.'),
 (80,3,1,'Naomi told Ruth she hoped to settle her in a home of rest and safety.'),
 (80,3,2,'Naomi pointed out that their kinsman Boaz would be separating barley from chaff that evening.'),
 (80,3,3,'She advised Ruth to bathe, put on her best clothes, and go down unnoticed.'),
 (80,4,1,'At the gate of the town Boaz waited and invited the nearer kinsman to sit down.'),
 (80,4,2,'Ten leaders of the town were asked to stay and witness what followed.'),
 (80,4,3,'Boaz said that the field once owned by Elimelech was being offered for sale by Naomi.'),
 (80,4,4,'He told the kinsman to claim the field publicly if he wished to buy it back.'),

 (230,23,1,'The Lord looks after me, so I will not go without anything I need.'),
 (230,23,2,'He gives me rest on soft grass and walks me to quiet streams.'),
 (230,23,3,'He restores my strength and points me down good roads to honor his name.'),
 (230,23,4,'Even in the shadow of death I stay calm, for his presence keeps me safe.'),
 (230,23,5,'He hosts a meal for me while my opponents watch, and my blessings spill over.'),
 (230,23,6,'Kindness and mercy will go with me every day, and his house will be my home.'),

 (500,3,1,'<e>A Night Visit</e>A respected Pharisee named Nicodemus, a member of the ruling council, sought out Jesus.'),
 (500,3,2,'Visiting after dark, he admitted that the miracles proved Jesus was a teacher sent from God.'),
 (500,3,3,'Jesus told him that only someone born from above can see the reign of God.'),
 (500,3,4,'Nicodemus wondered aloud whether an old man could enter his mother again and be reborn.'),
 (500,3,5,'Jesus replied that being born of water and Spirit is the only way into the kingdom.'),
 (500,3,14,'Just as Moses held up a bronze serpent for the people, the Son of Man will be raised high.'),
 (500,3,15,'Then all who believe in him can have a life that lasts forever.'),
 (500,3,16,'God cared for the worldⓐ so deeply that he gave his unique Son, offering endless life to every believer.'),
 (500,3,17,'The Father sent his Son on a mission of saving the world, not condemning it.'),
 (500,3,18,'Believers are not condemned, yet unbelievers are condemned already for rejecting the Son of God.'),

 (520,8,1,'Since we are in Christ Jesus, no verdict of guilt hangs over us anymore.'),
 (520,8,2,'The Spirit, who brings life, has broken the grip that sin and death had on us.'),
 (520,8,3,'The law failed because people were weak, so God sent his Son in human form to defeat sin.'),
 (520,8,4,'This way we, who follow the Spirit, fully meet what the law requires.'),
 (520,8,28,'For people who love God and answer his calling, he turns every situation toward good.'),

 (690,4,7,'Beloved, keep caring for one another, since anyone who truly loves shows they are a child of God.'),
 (690,4,8,'Someone who refuses to love has never come to know God, whose whole being is love.'),
 (690,4,9,'The proof of his love is that God sent his only Son here so that we might truly live.'),
 (690,4,10,'Love is shown not by our devotion to God but by his sending his Son to cover our sins.'),
 (690,4,11,'Friends, if God loved us like this, we should surely love each other as well.'),
 (690,4,12,'God remains unseen, yet he stays with us and perfects his love when we care for each other.');

-- Every other chapter that chpaters.txt offers gets one sample verse, so that each chapter opens.
WITH RECURSIVE chapter_counts(book_number, chapters) AS (VALUES
 (10,50),(20,40),(30,27),(40,36),(50,34),(60,24),(70,21),(80,4),(90,31),(100,24),(110,22),
 (120,25),(130,29),(140,36),(150,10),(160,13),(190,10),(220,42),(230,150),(240,31),(250,12),(260,8),
 (290,66),(300,52),(310,5),(330,48),(340,12),(350,14),(360,3),(370,9),(380,1),(390,4),(400,7),
 (410,3),(420,3),(430,3),(440,2),(450,14),(460,4),(470,28),(480,16),(490,24),(500,21),(510,28),
 (520,16),(530,16),(540,13),(550,6),(560,6),(570,4),(580,4),(590,5),(600,3),(610,6),(620,4),
 (630,3),(640,1),(650,13),(660,5),(670,5),(680,3),(690,5),(700,1),(710,1),(720,1),(730,22)),
 chapters(book_number, chapter, chapters) AS (
  SELECT book_number, 1, chapters FROM chapter_counts
  UNION ALL SELECT book_number, chapter + 1, chapters FROM chapters WHERE chapter < chapters)
INSERT INTO verses (book_number, chapter, verse, text)
SELECT book_number, chapter, 1, 'Sample translation: this chapter has no verses in the sample data.' FROM chapters AS c
WHERE NOT EXISTS (SELECT 1 FROM verses AS v WHERE v.book_number = c.book_number AND v.chapter = c.chapter)
ORDER BY book_number, chapter;

COMMIT;
